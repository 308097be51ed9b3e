// Bukkit stand-in: the server's plugin manager and scheduler in one object.
package org.bukkit;

import java.util.*;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    private final List<Runnable> once = new ArrayList<>(), timers = new ArrayList<>();
    public static Bukkit getPluginManager() { return server; }
    public static Bukkit getScheduler() { return server; }
    /**
     * Registers nothing, unlike Bukkit.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {}
    public void runTask(JavaPlugin plugin, Runnable task) { once.add(task); }
    /**
     * Ignores delay and period: runs on every tick(), unlike Bukkit.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) { timers.add(task); }
    public static void tick() {
        List<Runnable> due = new ArrayList<>(server.timers);
        due.addAll(server.once);
        server.once.clear();
        due.forEach(Runnable::run);
    }
}
