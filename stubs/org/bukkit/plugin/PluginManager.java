// Bukkit API stand-in.
package org.bukkit.plugin;

public class PluginManager {
    private final String name;
    private final Plugin plugin;

    public PluginManager(String name, Plugin plugin) {
        this.name = name;
        this.plugin = plugin;
    }

    public Plugin getPlugin(String name) {
        // Knows one plugin only, unlike Bukkit, which looks up every loaded plugin.
        return this.name.equals(name) ? plugin : null;
    }
}
