// BedwarsRel stand-in.
package io.github.bedwarsrel.events;

import org.bukkit.entity.Player;

public class BedwarsOpenTeamSelectionEvent {
    private final Player player;
    public boolean cancelled;
    public BedwarsOpenTeamSelectionEvent(Player player) { this.player = player; }
    public Player getPlayer() { return player; }
    public boolean isCancelled() { return cancelled; }
}
