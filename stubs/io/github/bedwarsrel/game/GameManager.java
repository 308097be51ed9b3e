// BedwarsRel stand-in.
package io.github.bedwarsrel.game;

import java.util.*;
import org.bukkit.entity.Player;

public class GameManager {
    private final List<Game> games = new ArrayList<>();
    public List<Game> getGames() { return games; }
    public Game getGameOfPlayer(Player p) { return games.stream().filter(g -> g.getPlayers().contains(p)).findFirst().orElse(null); }
}
