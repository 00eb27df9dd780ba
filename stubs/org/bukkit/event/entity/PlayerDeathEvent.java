// Stand-in for the Bukkit API's player death event.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class PlayerDeathEvent {
    private final Player player;
    public PlayerDeathEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }
    public EntityType getEntityType() { return player.getType(); }
}
