// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    private final String place;
    private BlockState state = new BlockState();

    public Block(String place) {
        this.place = place;
    }

    public void setType(Material type) {
        if(type != Material.CHEST || !(state instanceof Chest)) {
            state = type == Material.CHEST ? new Chest(place) : new BlockState();
        }
        System.out.println("Block at " + place + " set to " + type);
    }

    /**
     * Live state here; Bukkit returns a new snapshot each call.
     */
    public BlockState getState() {
        return state;
    }
}
