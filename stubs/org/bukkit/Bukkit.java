// Stand-in for the Bukkit API's static access to the running server.
package org.bukkit;

import java.util.Arrays;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;
    public static Server getServer() { return server; }
    /**
     * Only a whole name matches here, ignoring case; Bukkit's getPlayer also matches a name
     * prefix.
     */
    public static Player getPlayer(String name) { return server.players.get(name.toLowerCase()); }
    public static CommandSender getConsoleSender() { return server; }

    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        Command command = server.commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + line);
            return false;
        }
        return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
