// BedwarsRel stand-in.
package io.github.bedwarsrel.game;

import java.util.*;
import org.bukkit.entity.Player;

public class Team {
    private final TeamColor color;
    private final List<Player> players = new ArrayList<>();
    public Team(TeamColor color) { this.color = color; }
    public TeamColor getColor() { return color; }
    public List<Player> getPlayers() { return players; }
    public void addPlayer(Player p) { players.add(p); }
    public void removePlayer(Player p) { players.remove(p); }
}
