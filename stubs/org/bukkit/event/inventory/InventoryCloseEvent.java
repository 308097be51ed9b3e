// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryCloseEvent {
    private final Player player;
    public InventoryCloseEvent(Player player) { this.player = player; }
    public Player getPlayer() { return player; }
    public Inventory getInventory() { return player.top; }
}
