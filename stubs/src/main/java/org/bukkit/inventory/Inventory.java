// Stand-in for the Spigot API: an inventory with a title and a fixed number of slots.
package org.bukkit.inventory;

public class Inventory {
    private final String name;
    private final ItemStack[] slots;

    public Inventory(int size, String name) {
        this.name = name;
        this.slots = new ItemStack[size];
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return slots.length;
    }

    /** Null for an empty slot. */
    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }

    /** Puts a copy into the first free slot; false when none is free. */
    public boolean addItem(ItemStack item) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                slots[i] = new ItemStack(item);
                return true;
            }
        }
        return false;
    }
}
