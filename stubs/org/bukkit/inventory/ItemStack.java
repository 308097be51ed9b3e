// Bukkit stand-in.
package org.bukkit.inventory;

public class ItemStack {
    private final Object data;
    public ItemStack(Object data) { this.data = data; }
    public Object getData() { return data; }
}
