// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    public static final ItemRegistry ITEM = new ItemRegistry();
    public static class ItemRegistry {
        /**
         * Returns the plain id String, not a resource location.
         */
        public String getKey(Item item) { return item.id; }
    }
}
