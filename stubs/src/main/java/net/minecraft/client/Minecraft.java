// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * A plain Player here, where Minecraft has a LocalPlayer. Main assigns these fields directly.
     */
    public Player player;
    public IntegratedServer singleplayerServer;
    public ServerData currentServer;
    public static Minecraft getInstance() { return INSTANCE; }
    public IntegratedServer getSingleplayerServer() { return singleplayerServer; }
    public ServerData getCurrentServer() { return currentServer; }
}
