/*
 * Stores the chest helper and the plugin instance that the plugin's enable step passes in.
 */
package me.evneno.ecocgamtest_1_16_5;

public class DataSaver {
    
    SuperChestHelper helper;
    Ecocgamtest_1_16_5 main;
    public DataSaver(SuperChestHelper helper, Ecocgamtest_1_16_5 main) {
        this.helper = helper;
        this.main = main;
    }
}
