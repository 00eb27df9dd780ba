// Stand-in for an online Bukkit player, who has no permissions.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private double maxHealth = 20;
    public Player killer;
    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public EntityType getType() { return EntityType.PLAYER; }
    public Player getKiller() { return killer; }
    public double getMaxHealth() { return maxHealth; }
    /**
     * Any value is kept here; Bukkit rejects a max health of zero or less.
     */
    public void setMaxHealth(double maxHealth) { this.maxHealth = maxHealth; }
    @Override public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    @Override public boolean hasPermission(String permission) { return false; }
}
