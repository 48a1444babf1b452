// Stand-in for a Minecraft server's console: loads the plug-in from plugin.yml as a server does,
// then passes it the players' and the console's commands and events read from standard input.
// It is not a Minecraft server: no world, no network.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads and enables the plug-in, then turns each input line into a command, a join event, a held
 * item, a target block, a click event or a printout, and disables it on "stop" or end of input.
 */
public class Console {
    public final JavaPlugin plugin;
    public final CommandSender console = new CommandSender("console");

    /** Starts the server afresh and enables the plug-in, with its data folder in pluginsFolder. */
    public Console(File pluginsFolder) throws Exception {
        Bukkit.reset();
        try (InputStream in = Console.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            PluginDescriptionFile description = new PluginDescriptionFile(in);
            plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
            plugin.init(description, new File(pluginsFolder, description.getName()));
        }
        plugin.onEnable();
    }

    /** Usage: Console [plugins folder], then one line a command until "stop". */
    public static void main(String[] args) throws Exception {
        Console server = new Console(new File(args.length > 0 ? args[0] : "plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                server.handle(line.trim());
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        }
        server.plugin.onDisable();
    }

    public void handle(String line) {
        String[] words = line.split(" +");
        if (line.startsWith("/")) {
            dispatch(console, line.substring(1));
        } else if (words.length > 1 && words[1].startsWith("/")) {
            dispatch(player(words[0]), line.substring(line.indexOf('/') + 1));
        } else if (words[0].equals("join")) {
            Player player = new Player(words[1]);
            Bukkit.addPlayer(player);
            Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        } else if (words[0].equals("op")) {
            player(words[1]).setOp(true);
        } else if (words[0].equals("hold")) {
            short damage = words.length > 3 ? Short.parseShort(words[3]) : 0;
            player(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2]), 1, damage));
        } else if (words[0].equals("look")) {
            player(words[1]).getTargetBlock(null, 50).setType(Material.valueOf(words[2]));
        } else if (words[0].equals("click")) {
            Player player = player(words[1]);
            Inventory inventory = player.getOpenInventory();
            // Slots number the open inventory first and then the player's own from its slot 0, so
            // with a 27-slot chest, 27 is player slot 0; Bukkit's raw slots put the player's
            // storage before its hotbar, so there 27 is player slot 9.
            int slot = Integer.parseInt(words[2]), below = slot - inventory.getSize();
            Inventory clicked = slot < 0 || below >= player.getInventory().getSize() ? null : below < 0 ? inventory : player.getInventory();
            ItemStack item = clicked == null ? null : clicked.getItem(below < 0 ? slot : below);
            Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, clicked, item));
        } else if (words[0].equals("show")) {
            show(player(words[1]));
        } else if (!line.isEmpty()) {
            System.out.println("Unknown command");
        }
    }

    /** Runs "name args..." as sender, by the name plugin.yml declares. */
    public void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" +");
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private static Player player(String name) {
        Player player = Bukkit.getPlayer(name);
        if (player == null) throw new IllegalArgumentException(name + " is not online");
        return player;
    }

    private static void show(Player player) {
        System.out.println("hand: " + player.getItemInHand());
        print(player.getOpenInventory());
        if (player.getOpenInventory() != player.getInventory()) print(player.getInventory());
        Block block = player.getTargetBlock(null, 50);
        System.out.println("looking at: " + block.getType() + " " + Arrays.toString(block.getLines()));
        System.out.println("effects: " + player.getActivePotionEffects());
    }

    private static void print(Inventory inventory) {
        System.out.println("inventory " + inventory.getName() + ":");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) System.out.println("  " + slot + ": " + inventory.getItem(slot));
        }
    }
}
