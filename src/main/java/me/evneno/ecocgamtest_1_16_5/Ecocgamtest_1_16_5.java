/*
 * Plugin entry point that binds three commands to their executors when the plugin is enabled. The
 * chest-spawning executor is made first, so that its helper can be handed to the data holder used
 * by the conf command.
 */
package me.evneno.ecocgamtest_1_16_5;

import org.bukkit.plugin.java.JavaPlugin;

public final class Ecocgamtest_1_16_5 extends JavaPlugin {

    SpawnSuperChest ssc;

    @Override
    public void onEnable() {
        System.out.println("Sus test!");
        getServer().getPluginCommand("randomchestgen").setExecutor(new CommandManager(this));
        ssc = new SpawnSuperChest(this);
        getServer().getPluginCommand("spawnholychest").setExecutor(ssc);
        getServer().getPluginCommand("conf").setExecutor(new ResetConfigCommand(this, new DataSaver(ssc.helper, this)));
    }

    @Override
    public void onDisable() {
        
    }
}
