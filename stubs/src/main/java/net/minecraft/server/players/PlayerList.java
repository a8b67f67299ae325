// Stand-in for Minecraft.
package net.minecraft.server.players;

import java.util.UUID;
import net.minecraft.world.entity.player.Player;

public class PlayerList {
    /**
     * Holds one player, where Minecraft's list holds all connected players.
     */
    private final Player player;
    public PlayerList(Player player) { this.player = player; }
    public Player getPlayer(UUID uuid) { return player.getUUID().equals(uuid) ? player : null; }
}
