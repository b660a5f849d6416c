/*
 * Spawns a named chest of random items at a random spot in the overworld on a repeating timer.
 * scheduleChestSpawning waits the given number of seconds, then scheduleHelp picks and announces
 * coordinates, and 1260 ticks later spawnSuperChest fills the chest and the cycle arms itself
 * again. alreadyScheduled and scheduleSec are shared state: they block a second schedule and carry
 * the interval from one round to the next.
 */
package me.evneno.ecocgamtest_1_16_5;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.inventory.ItemStack;

public class SuperChestHelper {
    SpawnSuperChest master;
    Ecocgamtest_1_16_5 main;
    boolean alreadyScheduled = false; 
    int scheduleSec;

    public SuperChestHelper(SpawnSuperChest master) {
        this.master = master;
        this.main = master.main;
    }

    /**
     * Picks any Material at random and tries again until it gets an item that is neither air nor
     * legacy.
     */
    static ItemStack getRandomItem() {
        Material[] items = Material.values();  //using enum
        int randomInt;
        do {
            randomInt = (int)(Math.random() * (items.length));
        } while(items[randomInt] == Material.AIR || !items[randomInt].isItem() || items[randomInt].isLegacy());
        return new ItemStack(items[randomInt]);
    }

    public static void spawnSuperChest(int chestX, int chestZ) {
        // The chest goes at a fixed height of 150 in the world named "world", and whatever block
        // is already there is replaced.
        Location chestLoc = new Location(Bukkit.getServer().getWorld("world"), chestX, 150, chestZ);
        Block chestLocBlock = chestLoc.getBlock();
        chestLocBlock.setType(Material.CHEST);
        Chest chest = (Chest) chestLocBlock.getState();
        chest.setCustomName(ChatColor.DARK_RED + "Sussy Chest");
        // The custom name only reaches the placed block once update is called.
        chest.update();
        // A single chest has 27 slots, but addItem stacks items that are the same, so some slots
        // can stay empty.
        for(int i = 0; i < 27; i++) {
            chest.getInventory().addItem(getRandomItem());
        }
        Bukkit.broadcastMessage(ChatColor.DARK_GREEN + "The Sussy Chest has spawned! Coords X : " + chestX + ", Y : 150, Z : " + chestZ);
    }

    public void scheduleChestSpawning(int sec, boolean restart) {
        // restart true skips the guard; scheduleHelp uses it to restart the cycle.
        if(alreadyScheduled && !restart) {
            Bukkit.broadcastMessage(ChatColor.RED + "You have already scheduled for " + scheduleSec + " seconds! Do /reload to change the seconds!");
        } else {
            scheduleSec = sec;
            Bukkit.broadcastMessage("The Sussy Chest will spawn between -100x100 x and -100x100 z coordinates every " + sec + " seconds.");
            // The delay is in ticks, at 20 per second, so sec = 30 waits 600 ticks before the
            // coordinates are announced.
            Bukkit.getScheduler().runTaskLater(Bukkit.getPluginManager().getPlugin("EcocGamTest_1_16_5"), new Runnable() {
                @Override
                public void run() {
                    scheduleHelp();
                }
            }, 20L * sec);
            alreadyScheduled = true;
        }

    }

    public void scheduleHelp() {
        // Math.random() * 200 rounds down to 0 to 199, so after subtracting 100 each coordinate
        // falls in -100 to 99.
        int chestX = (int) (Math.random() * (200)) - 100;
        int chestZ = (int) (Math.random() * (200)) - 100;
        Bukkit.broadcastMessage(ChatColor.AQUA + "A Sussy Chest will spawn in 60 seconds at X : " + chestX + ", Y : 150, Z : " + chestZ + " containing random items!");
        // 1260 ticks is 63 seconds, three more than the 60 the message announces.
        Bukkit.getScheduler().runTaskLater(Bukkit.getPluginManager().getPlugin("EcocGamTest_1_16_5"), new Runnable() {
            @Override
            public void run() {
                spawnSuperChest(chestX, chestZ);
                // Re-arming makes a loop: each chest comes sec seconds plus 63 seconds after the
                // last.
                scheduleChestSpawning(scheduleSec, true);
            }
        }, 1260);
    }
}
