/*
 * Handles a command whose get and set modes read or change a named player's maximum health,
 * converting at two health points per heart. Argument problems on either path send a red message
 * and return false, while a finished get or set returns true; an unknown mode also returns true
 * after its message.
 */
package gg.zalvanor.hololifesteal.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HealthCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The permission check comes before any argument checks, so a sender without it never sees
        // usage hints.
        if (!sender.hasPermission("lolifesteal.health.use")) {
            sender.sendMessage(ChatColor.RED + "No permissions!");
            return false;
        }
        if (args.length < 1) {
            sender.sendMessage(ChatColor.RED + "You need to specify mode (get, set)");
            return false;
        }
        // Mode matching is case-sensitive, so "GET" falls through to the invalid-mode branch.
        if (args[0].equals("get")) {
            if (args.length < 2) {
                sender.sendMessage(ChatColor.RED + "You need to specify a player name!");
                return false;
            }
            if (Bukkit.getPlayer(args[1]) == null) {
                sender.sendMessage(ChatColor.RED + "Cannot get that player!");
                return false;
            }
            // Example: a maximum health of 20 points is reported as 10.0 hearts, and 15 points as
            // 7.5.
            double mhp = Bukkit.getPlayer(args[1]).getMaxHealth();
            double hearts = mhp / 2;
            sender.sendMessage(ChatColor.YELLOW + args[1] + ChatColor.GREEN + " has " + ChatColor.YELLOW + hearts + ChatColor.GREEN + " hearts.");
        } else if (args[0].equals("set")) {
            if (args.length < 2) {
                sender.sendMessage(ChatColor.RED + "You need to specify a player name!");
                return false;
            }
            if (args.length < 3) {
                sender.sendMessage(ChatColor.RED + "You need to specify an amount of hearts!");
                return false;
            }
            // The amount is in hearts, so "7.5" becomes 15 points.
            double amount;
            try {
                amount = Double.parseDouble(args[2]);
            } catch (NumberFormatException ex) {
                // An unparsable amount becomes 0, so the positive check below rejects it along
                // with negative input.
                amount = 0;
            }
            amount = amount * 2;
            if (amount <= 0) {
                sender.sendMessage(ChatColor.RED + "You need to specify a positive amount of hearts!");
                return false;
            }
            // The amount is checked before the player lookup, so a bad number is reported even for
            // a name that cannot be found.
            if (Bukkit.getPlayer(args[1]) == null) {
                sender.sendMessage(ChatColor.RED + "Cannot get that player!");
                return false;
            }
            Bukkit.getPlayer(args[1]).setMaxHealth(amount);
            sender.sendMessage(ChatColor.GREEN + "Updated the health of " + ChatColor.YELLOW + args[1] + ChatColor.GREEN + " to " + ChatColor.YELLOW + amount / 2 + ChatColor.GREEN + " hearts.");
        } else {
            sender.sendMessage(ChatColor.RED + "Invalid mode lol");
        }
        return true;
    }
}
