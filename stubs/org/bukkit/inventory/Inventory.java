// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    private final Object holder;
    private final List<ItemStack> items = new ArrayList<>();

    public Inventory(Object holder) {
        this.holder = holder;
    }

    /**
     * Never merges or caps stacks, unlike a Bukkit inventory.
     */
    public void addItem(ItemStack... added) {
        for(ItemStack item : added) {
            items.add(item);
            System.out.println(holder + " gets " + item + ", holds " + items.size());
        }
    }
}
