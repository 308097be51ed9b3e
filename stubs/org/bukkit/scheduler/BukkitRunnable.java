// Bukkit stand-in.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
    /**
     * Does nothing; Bukkit's throws if never scheduled.
     */
    public void cancel() {}
}
