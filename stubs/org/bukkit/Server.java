// Game server stand-in: loads the plug-in of plugin.yml and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final World world = new World("world");
    private final Player player = new Player("Steve", new Location(world, 0, 64, 0));
    private final CommandSender console = new CommandSender("CONSOLE");
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private PluginManager pluginManager;
    private JavaPlugin plugin;

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public World getWorld(String name) {
        return name.equals("world") ? world : null;
    }

    public void broadcastMessage(String message) {
        player.sendMessage(message);
        console.sendMessage(message);
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Server start() throws Exception {
        Server server = new Server();
        Bukkit.server = server;
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> server.commands.put(name, new PluginCommand(command.get("usage"))));
        String name = (String) yml.get("name");
        server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        server.pluginManager = new PluginManager(name, server.plugin);
        server.plugin.init(server, Logger.getLogger(name));
        server.plugin.onEnable();
        return server;
    }

    /**
     * Unlike Bukkit's dispatchCommand, the sender is not passed in: a leading slash means the one
     * player, anything else the console. Unknown commands still return true, where Bukkit returns
     * false; only "stop" returns false, after onDisable.
     */
    public boolean dispatch(String line) {
        if(line.equals("stop")) {
            plugin.onDisable();
            return false;
        }
        CommandSender sender = line.startsWith("/") ? player : console;
        String[] words = line.replaceFirst("^/", "").split(" ");
        PluginCommand command = commands.get(words[0]);
        if(command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        Server server = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        while(true) {
            while(in.ready()) {
                if(!server.dispatch(in.readLine())) {
                    return;
                }
            }
            server.scheduler.tick();
            Thread.sleep(50);
        }
    }
}
