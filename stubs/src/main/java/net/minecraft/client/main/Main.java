// Stand-in for the game's start: loads the mod named in fabric.mod.json, then plays standard input.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Main {
    // No argument: singleplayer; an address: multiplayer, never connected to.
    public static void main(String[] args) throws Exception {
        Minecraft client = Minecraft.getInstance();
        UUID uuid = UUID.randomUUID();
        Player serverPlayer = new Player(uuid, hotbar());
        client.player = new Player(uuid, hotbar());
        client.currentServer = args.length > 0 ? new ServerData(args[0]) : null;
        client.singleplayerServer = args.length > 0 ? null : new IntegratedServer(new PlayerList(serverPlayer));
        var mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        var dispatcher = new CommandDispatcher<FabricClientCommandSource>();
        // Registry access is passed as null.
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            // One end-of-tick event fires before each input line, so tick listeners run ahead of
            // that line's command.
            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
            try {
                if (line.startsWith("/")) dispatcher.execute(line.substring(1), new FabricClientCommandSource());
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            // Digits 1 to 4 pick the same slot index on both the client and the server player.
            if (line.matches("[1-4]")) serverPlayer.getInventory().selected = client.player.getInventory().selected = line.charAt(0) - '1';
            ItemStack held = client.player.getMainHandItem();
            List<Component> tooltip = new ArrayList<>(List.of(held.isEmpty() ? Component.literal("nothing") : held.getHoverName()));
            if (!held.isEmpty()) ItemTooltipCallback.EVENT.listeners.forEach(listener -> listener.getTooltip(held, null, null, tooltip));
            // Only the first tooltip line is printed.
            System.out.println("holding: " + tooltip.get(0));
        }
    }

    // Hotbar keys 1-4: a sword, a damaged sword, stone and an empty slot.
    private static Inventory hotbar() {
        Item sword = new Item("minecraft:diamond_sword");
        return new Inventory(new ItemStack(sword, 0), new ItemStack(sword, 12), new ItemStack(new Item("minecraft:stone"), 0), ItemStack.EMPTY);
    }
}
