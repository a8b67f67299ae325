// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private final int damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    public ItemStack(Item item, int damage) { this.item = item; this.damage = damage; }
    public boolean isEmpty() { return item == null; }
    public Item getItem() { return item; }
    public int getDamageValue() { return damage; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    /**
     * The name is the raw item id, not the translated name Minecraft shows.
     */
    public Component getHoverName() { return Component.literal(item.id); }
}
