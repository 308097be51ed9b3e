// BedwarsRel stand-in.
package io.github.bedwarsrel.game;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Game {
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final List<Player> players = new ArrayList<>();
    private BukkitRunnable countdown;
    public Map<String, Team> getTeams() { return teams; }
    public List<Player> getPlayers() { return players; }
    public Team getPlayerTeam(Player p) { return teams.values().stream().filter(t -> t.getPlayers().contains(p)).findFirst().orElse(null); }
    public BukkitRunnable getLobbyCountdown() { return countdown; }
    public void setGameLobbyCountdown(BukkitRunnable countdown) { this.countdown = countdown; }
}
