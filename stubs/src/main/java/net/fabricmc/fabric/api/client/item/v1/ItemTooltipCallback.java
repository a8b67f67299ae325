// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>();
    /**
     * Context and type are plain Objects here, and Main passes null for both.
     */
    void getTooltip(ItemStack stack, Object context, Object type, List<Component> lines);
}
