// Stand-in for Minecraft: a submitted task runs at once.
package net.minecraft.client.server;

import net.minecraft.server.players.PlayerList;

public class IntegratedServer {
    private final PlayerList playerList;
    public IntegratedServer(PlayerList playerList) { this.playerList = playerList; }
    public void submit(Runnable task) { task.run(); }
    public PlayerList getPlayerList() { return playerList; }
}
