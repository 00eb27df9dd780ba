package gg.zalvanor.hololifesteal;

import gg.zalvanor.hololifesteal.commands.HealthCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Handles player deaths. A player killed by another player moves one heart (2 max health points)
 * from the victim to the killer.
 */
public final class Main extends JavaPlugin implements Listener {

    static YamlConfiguration db;

    @Override
    public void onEnable() {
        // Plugin startup logic
        getServer().getPluginManager().registerEvents(this, this);

        // Commands
        this.getCommand("health").setExecutor(new HealthCommand());
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
    }

    @EventHandler
    public void playerDeath(PlayerDeathEvent e) {
        // Player kill rewards
        if (e.getEntityType() == EntityType.PLAYER) {
            // plus 1 heart to attacker
            if (e.getEntity().getKiller() != null && e.getEntity().getKiller().getType() == EntityType.PLAYER) {
                Player killer = Bukkit.getPlayer(e.getEntity().getKiller().getName());
                double mhp = killer.getMaxHealth();
                mhp = mhp + 1; //half a heart
                mhp = mhp + 1; //another half heart
                // The cap is checked on the raised value; the victim still loses a heart either way.
                if (mhp > 100) {
                    // Player has reached the maximum of 50 hearts. Stop it
                    killer.sendMessage(ChatColor.RED + "You have reached maximum hearts!");
                } else {
                    killer.setMaxHealth(mhp);
                }

                Player victim = Bukkit.getPlayer(e.getEntity().getName());
                double mhpe = victim.getMaxHealth();
                mhpe = mhpe - 2; //1 heart
                System.out.println("New Victim: " + mhpe);
                System.out.println("New Attacker: " + mhp);
                // A victim at 2 points or less lands at zero here. They are reset to 20 points (10
                // hearts), then the console runs the one-day ban command.
                if (mhpe <= 0) {
                    // Dude you got 0 hearts?
                    victim.setMaxHealth(20); // Back to 10 hearts
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "etempban " + victim.getName() + " 1d " + "You have been banned due to loosing all of your hearts.");
                } else {
                    victim.setMaxHealth(mhpe);
                }
            }
        }
    }



}
