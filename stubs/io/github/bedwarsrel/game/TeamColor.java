// BedwarsRel stand-in.
package io.github.bedwarsrel.game;

import org.bukkit.DyeColor;

public enum TeamColor {
    /**
     * Only two colors; BedwarsRel's TeamColor has more.
     */
    RED, BLUE;
    public DyeColor getDyeColor() { return DyeColor.valueOf(name()); }
}
