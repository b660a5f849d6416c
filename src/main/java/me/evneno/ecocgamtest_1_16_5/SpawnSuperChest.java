/*
 * Runs a command that takes a whole number of seconds as its first argument and hands it to a
 * SuperChestHelper built around this executor. A missing or non-integer argument returns false,
 * which makes the server reply with the command's usage.
 */
package me.evneno.ecocgamtest_1_16_5;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SpawnSuperChest implements CommandExecutor {
    Ecocgamtest_1_16_5 main;
    SuperChestHelper helper;

    public SpawnSuperChest(Ecocgamtest_1_16_5 main) {
        this.main = main;
        this.helper = new SuperChestHelper(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length == 0) {
            return false;
        }
        try {
            helper.scheduleChestSpawning(Integer.parseInt(args[0]), false);
        } catch(NumberFormatException e) {
            return false;
        }
        return true;
    }
}
