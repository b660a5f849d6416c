// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    DARK_GREEN, DARK_RED, GREEN, AQUA, RED, MAGIC;

    @Override
    public String toString() {
        return "\u00a7" + "24abck".charAt(ordinal());
    }
}
