// Stand-in for the Spigot API: the server's static entry point, holding the online players.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final Map<String, Player> players = new HashMap<>();
    private static PluginManager pluginManager = new PluginManager();

    /** A new server start: nobody online, no listeners. */
    public static void reset() {
        players.clear();
        pluginManager = new PluginManager();
    }

    public static void addPlayer(Player player) {
        players.put(player.getName().toLowerCase(), player);
    }

    public static Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }
}
