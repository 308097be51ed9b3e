/*
 * Keeps BedwarsRel teams balanced on a Bukkit server. A task runs each tick, checks every game and
 * cancels the lobby countdown when the smallest and largest teams differ too much. Event handlers
 * record which top inventory each player opened as the team selection menu and forget it on close
 * or quit. They also block wool clicks in a recorded menu when the chosen team is larger than the
 * smallest team. The shared map invs links the open, close, quit and click handlers.
 */
package top.nornevo.tb;

import io.github.bedwarsrel.BedwarsRel;
import io.github.bedwarsrel.events.BedwarsOpenTeamSelectionEvent;
import io.github.bedwarsrel.game.Game;
import io.github.bedwarsrel.game.Team;

import java.util.Collection;
import java.util.Comparator;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.Wool;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
    /**
     * Player UUID to the top inventory recorded as that player's team selection menu.
     */
    public ConcurrentHashMap<UUID, Inventory> invs = new ConcurrentHashMap<>();
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        // Starts with no delay and repeats every tick.
        Bukkit.getScheduler().runTaskTimer(this, () -> {
            BedwarsRel.getInstance().getGameManager().getGames().forEach(game -> {
                // Sorted ascending by player count, so t[0] is the smallest team and the last
                // entry is the largest.
                Team[] t = game.getTeams().values().stream().sorted(Comparator.comparingInt(t1 -> t1.getPlayers().size())).toArray(Team[]::new);
                if(t.length == 0)
                    return;
                int firstSize = t[0].getPlayers().size();
                int lastSize = t[t.length - 1].getPlayers().size();
                int smaller = Math.min(firstSize, lastSize);
                int bigger = Math.max(firstSize, lastSize);
                // With sizes 3 and 4, the gap of 1 is at least 0.9, so the countdown stops. With 4
                // and 5, 1 is less than 1.2, so it keeps running.
                if(bigger > smaller && (bigger - smaller) >= (smaller * 0.3)) {
                    // Captured before cancelling, so players get the message only when a countdown
                    // was really running.
                    boolean isCountingDown = (game.getLobbyCountdown() != null);
                    Optional.ofNullable(game.getLobbyCountdown()).ifPresent(BukkitRunnable::cancel);
                    game.setGameLobbyCountdown(null);
                    if(isCountingDown)
                        game.getPlayers().forEach(player -> player.sendMessage("由于队伍人数不平衡，倒计时已终止！"));
                }
            });
        }, 0L, 1L);
    }
    public void onDisable() {
        invs.clear();
        invs = null;
    }
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = false)
    public void onTeamSelectionOpen(BedwarsOpenTeamSelectionEvent e) {
        // At MONITOR priority this sees the final cancelled state, so vetoed openings are not
        // recorded.
        if((e.getPlayer() instanceof Player) && (!e.isCancelled())) {
            Player p = (Player) e.getPlayer();
            // The selection inventory is only open on the next tick
            Bukkit.getScheduler().runTask(this, () -> {
                invs.put(p.getUniqueId(), p.getOpenInventory().getTopInventory());
            });
        }
    }
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = false)
    public void onInventoryClose(InventoryCloseEvent e) {
        // Two-argument remove drops the entry only if the closed inventory is the recorded one, so
        // closing another inventory keeps it.
        invs.remove(e.getPlayer().getUniqueId(), e.getInventory());
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = false)
    public void onPlayerQuit(PlayerQuitEvent e) {
        invs.remove(e.getPlayer().getUniqueId());
    }

    /**
     * LOWEST runs before higher-priority handlers, so they already see this handler's
     * cancellation.
     */
    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = false)
    public void onInventoryClick(InventoryClickEvent e) {
        // Matches any player's recorded menu, not only the clicker's own.
        if(invs.containsValue(e.getWhoClicked().getOpenInventory().getTopInventory())) {
            Inventory i = e.getWhoClicked().getOpenInventory().getTopInventory();
            // Clicks in the bottom inventory yield null and are ignored.
            ItemStack item = i.equals(e.getClickedInventory()) ? i.getItem(e.getSlot()) : null;
            if(!(item == null) && item.getData() instanceof Wool) {
                Wool wool = (Wool) item.getData();
                Game game = BedwarsRel.getInstance().getGameManager().getGameOfPlayer((Player) e.getWhoClicked());
                final Collection<Team> teams = game.getTeams().values();
                // Takes the first team whose dye color equals the wool's color.
                Optional<Team> t = teams.stream().filter(t1 -> Objects.equals(t1.getColor().getDyeColor(), wool.getColor())).findFirst();
                t.ifPresent(team -> {
                    Team originalTeam = game.getPlayerTeam((Player) e.getWhoClicked());
                    int minSize;
                    int maxSize;
                    int targetSize;
                    // Measure team sizes as if the clicking player were in no team
                    try {
                        if (originalTeam != null)
                            originalTeam.removePlayer((Player) e.getWhoClicked());
                        Team[] sortedTeams = teams.stream().sorted(Comparator.comparingInt(t2 -> t2.getPlayers().size())).toArray(Team[]::new);
                        minSize = sortedTeams[0].getPlayers().size();
                        maxSize = sortedTeams[sortedTeams.length - 1].getPlayers().size();
                        targetSize = team.getPlayers().size();
                    } finally {
                        if (originalTeam != null)
                            originalTeam.addPlayer((Player) e.getWhoClicked());
                    }
                    int smaller = Math.min(minSize, maxSize);
                    // With sizes 2 and 3 after removal, choosing the team of 3 gives diff 1 and is
                    // blocked. Choosing a team of 2 gives 0 and is allowed.
                    int diff = Math.abs(targetSize - smaller);
                    if(diff >= 1) {
                        ItemStack oriItemStack = e.getCurrentItem();
                        // Clears the clicked slot now, then restores the item next tick and
                        // resends the inventory to the client.
                        e.setCurrentItem(null);
                        Bukkit.getScheduler().runTask(this, () -> {
                            e.setCurrentItem(oriItemStack);
                            ((Player) e.getWhoClicked()).updateInventory();
                        });
                        e.setCancelled(true);
                        e.getWhoClicked().sendMessage("该队伍目前人数过多，您无法加入一个不平衡的队伍！");
                    }
                });
            }
        }
    }
}
