// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Runnable> tasks = new ArrayList<>();
    private final List<Long> due = new ArrayList<>();
    private long ticks;

    /**
     * Returns no task handle, unlike Bukkit's BukkitTask.
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        if(plugin == null) {
            throw new IllegalArgumentException("Plugin cannot be null");
        }
        tasks.add(task);
        due.add(ticks + delay);
    }

    public void tick() {
        ticks++;
        for(int i = 0; i < tasks.size(); i++) {
            if(due.get(i) <= ticks) {
                due.remove(i);
                tasks.remove(i--).run();
            }
        }
    }
}
