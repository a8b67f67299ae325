/*
 * Keeps a map from item keys to legacy-format names, saved as pretty-printed JSON in the config
 * directory and rewritten on every set or successful clear. A key is either a UUID held in the
 * stack's custom data tag, assigned only when an integrated server is running, or a string built
 * from server address, inventory slot, item id, damage and enchantments. Slot lookup uses
 * SLOT_MAP, which the end-of-tick listener refills from the player's inventory. The tooltip
 * listener looks up each rendered stack and swaps in its stored name.
 */
package com.bralalor.luxname;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class RenameStorage {

    private static final Gson GSON      = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE      = FabricLoader.getInstance().getConfigDir().resolve("luxname_renames.json");
    private static final String NBT_KEY = "luxname_id";

    /**
     * Replaced wholesale by load, so no other reference to the map should be kept.
     */
    private static Map<String, String> names = new HashMap<>();
    // Inventory slot of each stack, rebuilt every client tick
    private static final WeakHashMap<ItemStack, Integer> SLOT_MAP = new WeakHashMap<>();

    public static void registerTickListener() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Cleared first so stacks that left the inventory since the last tick lose their slot.
            SLOT_MAP.clear();
            if (client.player == null) return;
            Inventory inv = client.player.getInventory();
            for (int i = 0; i < inv.getContainerSize(); i++) {
                ItemStack stack = inv.getItem(i);
                if (!stack.isEmpty()) SLOT_MAP.put(stack, i);
            }
        });
    }

    // The tooltip's first line is the item's name.
    public static void registerTooltipListener() {
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            String name = get(stack);
            if (name != null) lines.set(0, ColorCodeParser.fromLegacy(name));
        });
    }

    @SuppressWarnings("unchecked")
    public static void load() {
        if (!Files.exists(FILE)) return;
        try {
            String json = Files.readString(FILE);
            // Parsed as a raw Map, hence the unchecked warning; an empty or null JSON document
            // yields null and leaves the current map.
            Map<String, String> loaded = GSON.fromJson(json, Map.class);
            if (loaded != null) names = loaded;
        } catch (IOException | JsonParseException e) {
            // On failure the map stays as it was, empty if nothing was loaded yet.
            LuxName.LOGGER.error("Failed to load renames", e);
        }
    }

    public static void save() {
        try {
            Files.writeString(FILE, GSON.toJson(names));
        } catch (IOException e) {
            LuxName.LOGGER.error("Failed to save renames", e);
        }
    }

    public static void set(ItemStack stack, String legacyName) {
        // assignKey runs before the put because it may write a new UUID tag onto the stack.
        names.put(assignKey(stack), legacyName);
        save();
    }

    public static String get(ItemStack stack) {
        if (stack.isEmpty()) return null;
        // Looked up with lookupKey, which finds the UUID tag set by assignKey, or rebuilds the
        // same slot-based key in multiplayer.
        return names.get(lookupKey(stack));
    }

    public static boolean clear(ItemStack stack) {
        if (names.remove(lookupKey(stack)) != null) {
            save();
            return true;
        }
        return false;
    }

    // Singleplayer tags the stack with a UUID; elsewhere the key is derived from slot and components
    private static String assignKey(ItemStack stack) {
        Minecraft client = Minecraft.getInstance();
        return (client != null && client.getSingleplayerServer() != null) ? ensureUuid(stack) : mpKey(stack);
    }

    private static String lookupKey(ItemStack stack) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData != null) {
            CompoundTag nbt = customData.copyTag();
            // A tag with an empty id is ignored and the slot-based key is used instead.
            if (nbt.contains(NBT_KEY)) {
                String id = nbt.getString(NBT_KEY).orElse(null);
                if (id != null && !id.isEmpty()) return id;
            }
        }
        return mpKey(stack);
    }

    private static String mpKey(ItemStack stack) {
        Integer slot = SLOT_MAP.get(stack);
        Minecraft client = Minecraft.getInstance();
        if (slot != null && client != null) {
            // For example, a sword with damage 12 in slot 3 gives serverAddr +
            // ":3:minecraft:diamond_sword#12", so the same item in another slot or on another
            // server has a different key.
            return serverAddr(client) + ":" + slot + ":" + componentKey(stack);
        }
        // Stacks not seen in the inventory at the last tick get only the component key, which
        // never equals a slot-qualified key stored earlier.
        return componentKey(stack);
    }

    private static String serverAddr(Minecraft client) {
        // Reached only from lookupKey, for singleplayer stacks without a UUID tag.
        if (client.getSingleplayerServer() != null) return "sp";
        ServerData server = client.getCurrentServer();
        return server != null ? "mp:" + server.ip : "mp:unknown";
    }

    private static String ensureUuid(ItemStack clientStack) {
        CustomData existing = clientStack.get(DataComponents.CUSTOM_DATA);
        CompoundTag nbt     = existing != null ? existing.copyTag() : new CompoundTag();

        // An existing id is reused so renaming the same stack again overwrites its entry rather
        // than adding one.
        if (nbt.contains(NBT_KEY)) {
            String id = nbt.getString(NBT_KEY).orElse(null);
            if (id != null && !id.isEmpty()) return id;
        }

        String uuid = UUID.randomUUID().toString();
        nbt.putString(NBT_KEY, uuid);
        // The tag is edited on a copy and set back as a new component.
        clientStack.set(DataComponents.CUSTOM_DATA, CustomData.of(nbt));

        Minecraft client = Minecraft.getInstance();

        // Mirror the tag onto the integrated server's copy of the held stack so it persists
        if (client != null && client.getSingleplayerServer() != null && client.player != null) {
            var playerUuid = client.player.getUUID();

            // Runs later on the server thread and targets the server player's main hand, the same
            // hand RenameCommand reads; an existing tag on that copy is left unchanged.
            client.getSingleplayerServer().submit(() -> {
                var serverPlayer = client.getSingleplayerServer().getPlayerList().getPlayer(playerUuid);
                if (serverPlayer == null) return;

                ItemStack serverStack = serverPlayer.getMainHandItem();
                if (serverStack.isEmpty()) return;

                CustomData serverCustomData = serverStack.get(DataComponents.CUSTOM_DATA);
                CompoundTag serverNbt = serverCustomData != null ? serverCustomData.copyTag() : new CompoundTag();
                if (!serverNbt.contains(NBT_KEY)) {
                    serverNbt.putString(NBT_KEY, uuid);
                    serverStack.set(DataComponents.CUSTOM_DATA, CustomData.of(serverNbt));
                }
            });
        }

        // Returned at once, without waiting for the server-side task.
        return uuid;
    }

    private static String componentKey(ItemStack stack) {
        StringBuilder sb = new StringBuilder();
        // Damage is part of the key, so the key changes whenever the item's damage value changes.
        sb.append(BuiltInRegistries.ITEM.getKey(stack.getItem()))
          .append('#')
          .append(stack.getDamageValue());

        appendEnchantments(sb, stack.get(DataComponents.ENCHANTMENTS));
        // Stored enchantments are appended too, so enchanted books with different contents get
        // different keys.
        appendEnchantments(sb, stack.get(DataComponents.STORED_ENCHANTMENTS));

        return sb.toString();
    }

    private static void appendEnchantments(StringBuilder sb, ItemEnchantments component) {
        if (component == null || component.isEmpty()) return;
        List<String> parts = new ArrayList<>();
        for (Holder<Enchantment> entry : component.keySet()) {
            // Enchantments whose holder has no registry key are left out of the key.
            entry.unwrapKey().ifPresent(key ->
                parts.add(key + "=" + component.getLevel(entry))
            );
        }
        // Sorted so the key does not depend on enchantment order
        Collections.sort(parts);
        for (String part : parts) {
            sb.append('|').append(part);
        }
    }
}
