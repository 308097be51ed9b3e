// Bukkit stand-in.
package org.bukkit.inventory;

public class Inventory {
    /**
     * Always nine slots; Bukkit inventory sizes vary.
     */
    public ItemStack[] slots = new ItemStack[9];
    public ItemStack getItem(int slot) { return slots[slot]; }
}
