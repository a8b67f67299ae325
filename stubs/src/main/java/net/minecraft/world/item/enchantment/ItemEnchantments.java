// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.Set;
import net.minecraft.core.Holder;

/**
 * An interface here, a class in Minecraft.
 */
public interface ItemEnchantments {
    boolean isEmpty();
    Set<Holder<Enchantment>> keySet();
    int getLevel(Holder<Enchantment> enchantment);
}
