// Example, the README's start: plays the server and BedwarsRel for one lobby.
import io.github.bedwarsrel.BedwarsRel;
import io.github.bedwarsrel.events.BedwarsOpenTeamSelectionEvent;
import io.github.bedwarsrel.game.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.material.Wool;
import org.bukkit.scheduler.BukkitRunnable;
import top.nornevo.tb.Main;

public class Example {
    /**
     * Shared with click(), which uses sam and game.
     */
    static Main plugin = new Main();
    static Game game = new Game();
    static Player sam = new Player("Sam");

    public static void main(String[] args) {
        plugin.onEnable();
        // An empty game goes first, so getGameOfPlayer must filter by membership to find game.
        BedwarsRel.getInstance().getGameManager().getGames().add(new Game());
        BedwarsRel.getInstance().getGameManager().getGames().add(game);
        // Keyed RED and BLUE, the names click() gets from a wool's DyeColor.
        for (TeamColor c : TeamColor.values())
            game.getTeams().put(c.name(), new Team(c));
        Player alex = new Player("Alex");
        game.getPlayers().add(alex);
        game.getPlayers().add(sam);
        game.setGameLobbyCountdown(new BukkitRunnable() { public void run() {} });
        plugin.onTeamSelectionOpen(new BedwarsOpenTeamSelectionEvent(sam));
        sam.top = new Inventory();
        sam.top.slots[0] = new ItemStack(new Wool(DyeColor.RED));
        sam.top.slots[1] = new ItemStack(new Wool(DyeColor.BLUE));
        Bukkit.tick();
        click(0);
        // Alex joins RED without an event; with Sam there too, RED has two players and BLUE none.
        game.getTeams().get("RED").addPlayer(alex);
        click(1);
        // Clicks a new empty inventory, not Sam's open one.
        plugin.onInventoryClick(new InventoryClickEvent(sam, new Inventory(), 0));
        click(0);
        plugin.onInventoryClose(new InventoryCloseEvent(sam));
        click(0);
        plugin.onDisable();
    }

    /**
     * Sends the click to the plugin, runs one tick, then plays the server: unless cancelled, Sam
     * leaves every team and joins the one named by the wool's color.
     */
    static void click(int slot) {
        InventoryClickEvent e = new InventoryClickEvent(sam, sam.top, slot);
        plugin.onInventoryClick(e);
        Bukkit.tick();
        // Read after the tick, so an item the plugin wrote through setCurrentItem decides the
        // color.
        DyeColor color = ((Wool) e.getCurrentItem().getData()).getColor();
        if (!e.cancelled) {
            game.getTeams().values().forEach(t -> t.removePlayer(sam));
            game.getTeams().get(color.name()).addPlayer(sam);
        }
        System.out.println("Sam clicks " + color + (e.cancelled ? ": refused" : ": joins"));
    }
}
