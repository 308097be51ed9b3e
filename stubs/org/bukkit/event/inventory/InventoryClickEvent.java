// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
    private final Player who;
    private final Inventory clicked;
    private final int slot;
    public boolean cancelled;
    public InventoryClickEvent(Player who, Inventory clicked, int slot) { this.who = who; this.clicked = clicked; this.slot = slot; }
    public Player getWhoClicked() { return who; }
    public Inventory getClickedInventory() { return clicked; }
    public int getSlot() { return slot; }
    public ItemStack getCurrentItem() { return clicked.getItem(slot); }
    public void setCurrentItem(ItemStack item) { clicked.slots[slot] = item; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
