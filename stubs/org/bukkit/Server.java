// Stand-in for the game server: loads the plugin that plugin.yml names and runs console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
    final Map<String, Player> players = new HashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine() && server.run(in.nextLine())) {
        }
    }

    public void load() throws Exception {
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            // Only command names are read from plugin.yml here; Bukkit also applies each command's
            // aliases, permission and usage.
            commands.put((String) name, new Command());
        }
        ((JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance()).onEnable();
    }

    public boolean run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words[0].equals("join")) {
                players.put(words[1].toLowerCase(), new Player(words[1]));
            } else if (words[0].equals("kill")) {
                Player victim = Bukkit.getPlayer(words[1]);
                victim.killer = Bukkit.getPlayer(words[2]);
                PlayerDeathEvent event = new PlayerDeathEvent(victim);
                for (Listener listener : listeners) {
                    for (Method method : listener.getClass().getMethods()) {
                        // Handlers run in reflection order with no priority, unlike Bukkit's
                        // priority-ordered dispatch.
                        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                            method.invoke(listener, event);
                        }
                    }
                }
            } else if (!words[0].equals("stop")) {
                Bukkit.dispatchCommand(this, line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !words[0].equals("stop");
    }

    public Server getPluginManager() { return this; }
    /**
     * The plugin argument is ignored here; Bukkit ties the listener to that plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    @Override public void sendMessage(String message) { System.out.println(message); }
    @Override public boolean hasPermission(String permission) { return true; }
}
