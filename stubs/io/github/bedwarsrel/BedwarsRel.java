// BedwarsRel stand-in: the plugin's one instance and its game manager; no registry here serves BedwarsRel.
package io.github.bedwarsrel;

import io.github.bedwarsrel.game.GameManager;

public class BedwarsRel {
    private static final BedwarsRel instance = new BedwarsRel();
    private final GameManager games = new GameManager();
    public static BedwarsRel getInstance() { return instance; }
    public GameManager getGameManager() { return games; }
}
