// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.inventory.*;

public class Player {
    private final String name;
    private final UUID id = UUID.randomUUID();
    public Inventory top;
    public Player(String name) { this.name = name; }
    public UUID getUniqueId() { return id; }
    public InventoryView getOpenInventory() { return () -> top; }
    /**
     * Prints "name: message" to stdout rather than sending chat.
     */
    public void sendMessage(String message) { System.out.println(name + ": " + message); }
    public void updateInventory() {}
}
