// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final Location location;

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Always returns the same Location passed to the constructor, while Bukkit returns a fresh
     * copy of the entity's current position.
     */
    public Location getLocation() {
        return location;
    }
}
