// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final Player who;
    private final int slot;
    public boolean cancelled;
    public InventoryClickEvent(Player who, int slot) { this.who = who; this.slot = slot; }
    public Player getWhoClicked() { return who; }
    public int getSlot() { return slot; }
    public ItemStack getCurrentItem() { return who.top.getItem(slot); }
    public void setCurrentItem(ItemStack item) { who.top.slots[slot] = item; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
