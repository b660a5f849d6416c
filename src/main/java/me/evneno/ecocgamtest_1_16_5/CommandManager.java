/*
 * Turns the block under a player into a chest and fills it with one randomly picked loot tier. One
 * roll picks the tier and a second sets the item count, and both numbers are sent to the player;
 * senders that are not players only get a log line.
 */
package me.evneno.ecocgamtest_1_16_5;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandManager implements CommandExecutor {
    private Ecocgamtest_1_16_5 main;

    public CommandManager(Ecocgamtest_1_16_5 main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;

            // Place a chest in the block below the player.
            Location loc = new Location(player.getWorld(), player.getLocation().getX(), player.getLocation().getY() - 1, player.getLocation().getZ());
            Block block = loc.getBlock();
            block.setType(Material.CHEST);
            // The state has to be read after setType, because the cast to Chest only holds once
            // the block is a chest.
            Chest chest = (Chest) block.getState();

            Random rand = new Random();
            
            // Roll from 0 to 99 picks the loot tier
            int chestRNG = rand.nextInt(100);
            // Item count from 0 to 7
            int chestcountRNG = rand.nextInt(8);

            // Odds out of 100 are 60 for iron ingots (rolls 0 to 59), 20 for diamonds (60 to 79),
            // 5 for iron gear (80 to 84), 5 for debris (85 to 89) and 10 for the named boat (90 to
            // 99).
            if(chestRNG < 60) {
                // Add iron ingots to the chest.
                chest.getInventory().addItem(new ItemStack(Material.IRON_INGOT, chestcountRNG));
            }

            else if(chestRNG >= 60 && chestRNG < 80) {
                chest.getInventory().addItem(new ItemStack(Material.DIAMOND, chestcountRNG));
            }
            
            else if(chestRNG >= 80 && chestRNG < 85) {
                chest.getInventory().addItem(new ItemStack(Material.IRON_HELMET, 1));
                chest.getInventory().addItem(new ItemStack(Material.IRON_CHESTPLATE, 1));
                chest.getInventory().addItem(new ItemStack(Material.IRON_LEGGINGS, 1));
                chest.getInventory().addItem(new ItemStack(Material.IRON_BOOTS, 1));
                chest.getInventory().addItem(new ItemStack(Material.IRON_AXE));
                chest.getInventory().addItem(new ItemStack(Material.IRON_PICKAXE));
                // Integer division halves the count, so a count of 7 gives 3 diamonds, and counts
                // of 0 or 1 give an amount of 0.
                chest.getInventory().addItem(new ItemStack(Material.DIAMOND, chestcountRNG / 2));
            }

            else if(chestRNG >= 85 && chestRNG < 90) {
                chest.getInventory().addItem(new ItemStack(Material.ANCIENT_DEBRIS, chestcountRNG));
                // There are twice as many diamonds as debris, so a count of 7 gives 7 debris and
                // 14 diamonds.
                chest.getInventory().addItem(new ItemStack(Material.DIAMOND, chestcountRNG * 2));
            }

            else {
                ItemStack boat = new ItemStack(Material.ACACIA_BOAT);
                ItemMeta meta = boat.getItemMeta();
                meta.setDisplayName(ChatColor.MAGIC + "jasnfkawjnahbsfhbwhahbsgh asgfawsgwasg");
                boat.setItemMeta(meta);
                chest.getInventory().addItem(boat);
            }
            // The roll and count are joined straight onto the text with no space, for example
            // "...below you!42, 5".
            player.sendMessage(ChatColor.GREEN + "A magical chest spawned below you!" + chestRNG + ", " + chestcountRNG);
        } else {
            // you can't use from console
            main.getLogger().info("This command can not be used from the console.");
        }
        // Every branch returns true, so Bukkit never shows the command's usage text.
        return true;
    }
}
