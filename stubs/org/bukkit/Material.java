// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    AIR, WATER, LEGACY_CHEST, CHEST, IRON_INGOT, DIAMOND, IRON_HELMET, IRON_CHESTPLATE,
    IRON_LEGGINGS, IRON_BOOTS, IRON_AXE, IRON_PICKAXE, ANCIENT_DEBRIS, ACACIA_BOAT;

    public boolean isItem() {
        return this != WATER;
    }

    public boolean isLegacy() {
        return name().startsWith("LEGACY_");
    }
}
