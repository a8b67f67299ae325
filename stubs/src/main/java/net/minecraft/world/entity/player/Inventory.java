// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items;
    public int selected;
    /**
     * The size is whatever the constructor gets, four in Main, not the game's fixed slot count.
     */
    public Inventory(ItemStack... items) { this.items = items; }
    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
}
