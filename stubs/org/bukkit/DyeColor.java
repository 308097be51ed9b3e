// Bukkit stand-in.
package org.bukkit;

/**
 * Only two of Bukkit's sixteen dye colors.
 */
public enum DyeColor { RED, BLUE }
