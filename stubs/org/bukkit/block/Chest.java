// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Chest extends BlockState {
    private final String place;
    private final Inventory inventory = new Inventory(this);
    private String name;

    public Chest(String place) {
        this.place = place;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setCustomName(String name) {
        this.name = name;
    }

    /**
     * Does nothing; Bukkit's update writes the snapshot back.
     */
    public void update() {
    }

    @Override
    public String toString() {
        return (name == null ? "Chest" : name) + " at " + place;
    }
}
