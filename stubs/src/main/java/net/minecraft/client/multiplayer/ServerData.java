// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

public class ServerData {
    public final String ip;
    /**
     * Takes only an address, unlike Minecraft's.
     */
    public ServerData(String ip) { this.ip = ip; }
}
