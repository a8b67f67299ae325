// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.network.chat.Component;

public class FabricClientCommandSource {
    /**
     * Prints to standard output instead of chat.
     */
    public void sendFeedback(Component message) { System.out.println(message); }
    public void sendError(Component message) { System.out.println("error: " + message); }
}
