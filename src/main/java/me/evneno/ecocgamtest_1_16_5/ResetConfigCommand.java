/*
 * Command executor that checks the conf label and its first argument against save, load and reset,
 * ignoring case. The innermost branch is reached only when the first argument is neither save nor
 * load but is reset.
 */
package me.evneno.ecocgamtest_1_16_5;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ResetConfigCommand implements CommandExecutor {
    Ecocgamtest_1_16_5 main;
    DataSaver data;
    public ResetConfigCommand(Ecocgamtest_1_16_5 main, DataSaver data) {
        this.main = main;
        this.data = data;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(label.equalsIgnoreCase("conf") && args.length > 0) {
            if(!args[0].equalsIgnoreCase("save")) {
                if(!args[0].equalsIgnoreCase("load")) {
                    if(args[0].equalsIgnoreCase("reset")) {

                    }
                }
            }
        }
        // Returning false makes Bukkit show the command's usage text after every call.
        return false;
    }
    
}
