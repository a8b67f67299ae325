// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final UUID uuid;
    private final Inventory inventory;
    /**
     * Built from a UUID and inventory alone, not from a level as in Minecraft.
     */
    public Player(UUID uuid, Inventory inventory) { this.uuid = uuid; this.inventory = inventory; }
    public UUID getUUID() { return uuid; }
    public Inventory getInventory() { return inventory; }
    public ItemStack getMainHandItem() { return inventory.getItem(inventory.selected); }
}
