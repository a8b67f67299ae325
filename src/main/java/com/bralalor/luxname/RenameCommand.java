/*
 * Registers a client command "rename" that acts on the stack in the player's main hand. "rename
 * <name>" converts the typed text with ColorCodeParser into a legacy string, stores it through
 * RenameStorage and echoes it back as a parsed component. "rename clear" removes the stored name.
 */
package com.bralalor.luxname;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class RenameCommand {

    public static void register() {
        // Brigadier prefers a matching literal child, so "/rename clear" runs executeClear and the
        // single word clear cannot be stored as a name.
        ClientCommandRegistrationCallback.EVENT.register(
            (dispatcher, registryAccess) -> dispatcher.register(
                ClientCommands.literal("rename")
                    .then(ClientCommands.literal("clear")
                        .executes(RenameCommand::executeClear))
                    .then(ClientCommands.argument("name", StringArgumentType.greedyString())
                        .executes(RenameCommand::executeRename))
            )
        );
    }

    private static int executeRename(CommandContext<FabricClientCommandSource> ctx) {
        Minecraft client = Minecraft.getInstance();
        // Without a player there is no hand to read, so the command fails silently with 0.
        if (client.player == null) return 0;

        ItemStack held = client.player.getMainHandItem();
        if (held.isEmpty()) {
            ctx.getSource().sendError(Component.literal("Hold an item to rename it."));
            return 0;
        }

        // The greedy argument keeps everything after "rename ", spaces included, before it is
        // converted to the legacy form.
        String legacy = ColorCodeParser.toLegacy(StringArgumentType.getString(ctx, "name"));
        // RenameStorage.set may add a UUID tag to the held stack in singleplayer and writes the
        // JSON file immediately.
        RenameStorage.set(held, legacy);

        ctx.getSource().sendFeedback(
            Component.literal("Renamed to: ").append(ColorCodeParser.fromLegacy(legacy))
        );

        // Brigadier treats the returned count as the command result: 1 on success, 0 on the early
        // returns above.
        return 1;
    }

    private static int executeClear(CommandContext<FabricClientCommandSource> ctx) {
        Minecraft client = Minecraft.getInstance();
        if (client.player == null) return 0;

        ItemStack held = client.player.getMainHandItem();
        if (held.isEmpty()) {
            ctx.getSource().sendError(Component.literal("Hold an item to clear its rename."));
            return 0;
        }

        // clear returns true only when a stored entry was found under the stack's key and removed.
        if (RenameStorage.clear(held)) {
            ctx.getSource().sendFeedback(Component.literal("Cleared rename."));
        } else {
            ctx.getSource().sendError(Component.literal("No rename set for this item."));
        }

        return 1;
    }
}
