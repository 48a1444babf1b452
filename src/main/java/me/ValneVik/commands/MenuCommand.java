/*
 * Opens a 36-slot item selector for the player running /menu and fills it with named items. The
 * permission is checked before the sender type, so a console without the permission gets the
 * no-permission message. InventoryBuilder.createInventory opens the inventory and keeps it in a
 * static field, and each addItemToInventory call then writes into that field, so the create call
 * must come first and the items appear in the view that is already open.
 */
package me.ValneVik.commands;

import me.ValneVik.InventoryBuilder;
import me.ValneVik.Methods;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MenuCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!sender.hasPermission("valnevik.menu")) { //Controleren of speler de juiste permissies heefd
            sender.sendMessage(Methods.noPerms); //Zo niet een noPerms bericht sturen
            return true;
        }

        if (!(sender instanceof Player)) {
            sender.sendMessage(Methods.noPlayer);
            return true;
        }

        // 36 is four rows of nine, so valid slots run from 0 to 35; Bukkit requires the size to be
        // a multiple of nine.
        InventoryBuilder.createInventory((Player) sender, "Item Selector", 36);

        // Slot numbers count row by row from the top left: 0 to 8 fill the first row and 9 to 13
        // the start of the second, leaving 14 to 17 empty.
        InventoryBuilder.addItemToInventory((Player) sender, 0, Material.LAPIS_ORE, (short)0, "Zwarte Pet", false);
        InventoryBuilder.addItemToInventory((Player) sender, 1, Material.RED_SANDSTONE, (short)2, "KnolPower Pet", false);
        InventoryBuilder.addItemToInventory((Player) sender, 2, Material.NETHER_BRICK, (short)0, "DusDavidGames Pet", false);
        InventoryBuilder.addItemToInventory((Player) sender, 3, Material.PRISMARINE, (short)2, "DagelijksHaaDee Pet", false);
        InventoryBuilder.addItemToInventory((Player) sender, 4, Material.SPONGE, (short)1, "Pokémon Pet", false);
        InventoryBuilder.addItemToInventory((Player) sender, 5, Material.BEDROCK, (short)0, "Rose Pet", false);
        InventoryBuilder.addItemToInventory((Player) sender, 6, Material.MAGMA_CREAM, (short)0, "Strohoed", false);
        InventoryBuilder.addItemToInventory((Player) sender, 7, Material.REDSTONE_ORE, (short)0, "AbuBu Hoedje", false);
        InventoryBuilder.addItemToInventory((Player) sender, 8, Material.QUARTZ_ORE, (short)0, "Kerstmuts", false);
        InventoryBuilder.addItemToInventory((Player) sender, 9, Material.DIAMOND_ORE, (short)0, "Blauw hoge hoed", false);
        InventoryBuilder.addItemToInventory((Player) sender, 10, Material.ENDER_STONE, (short)0, "Groene hoge hoed", false);
        InventoryBuilder.addItemToInventory((Player) sender, 11, Material.GOLD_ORE, (short)0, "Rode hoge hoed", false);
        InventoryBuilder.addItemToInventory((Player) sender, 12, Material.NETHERRACK, (short)0, "Bivakmuts", false);
        InventoryBuilder.addItemToInventory((Player) sender, 13, Material.SOUL_SAND, (short)0, "Koptelefoon", false);
        // Slot 18 is the first cell of the third row, which this block fills through 26.
        InventoryBuilder.addItemToInventory((Player) sender, 18, Material.COAL_ORE, (short)0, "Zwarte Bril", false);
        InventoryBuilder.addItemToInventory((Player) sender, 19, Material.IRON_ORE, (short)0, "3D Bril", false);
        InventoryBuilder.addItemToInventory((Player) sender, 20, Material.EMERALD_ORE, (short)0, "Sterren Bril", false);
        // The diamond hoes pass true for unbreakable, so each is made unbreakable with that flag
        // hidden; the damage value is what sets these items apart, since they share one material.
        // Where spigot() is not available the exception is caught, a warning is logged and the
        // item is still added, only breakable.
        InventoryBuilder.addItemToInventory((Player) sender, 21, Material.DIAMOND_HOE, (short)6, "Rode Ballon", true);
        InventoryBuilder.addItemToInventory((Player) sender, 22, Material.DIAMOND_HOE, (short)10, "Oranje Ballon", true);
        InventoryBuilder.addItemToInventory((Player) sender, 23, Material.DIAMOND_HOE, (short)7, "Gele Ballon", true);
        InventoryBuilder.addItemToInventory((Player) sender, 24, Material.DIAMOND_HOE, (short)8, "Groene Ballon", true);
        InventoryBuilder.addItemToInventory((Player) sender, 25, Material.DIAMOND_HOE, (short)9, "Blauwe Ballon", true);
        InventoryBuilder.addItemToInventory((Player) sender, 26, Material.DIAMOND_HOE, (short)11, "Magenta Ballon", true);
        // Slot 27 starts the last row; these entries use slots 27 to 35, filling it completely.
        InventoryBuilder.addItemToInventory((Player) sender, 27, Material.DIAMOND_HOE, (short)22, "Rotjochie Zwaard", true);
        InventoryBuilder.addItemToInventory((Player) sender, 28, Material.DIAMOND_HOE, (short)21, "DuffyGames Zwaard", true);
        InventoryBuilder.addItemToInventory((Player) sender, 29, Material.DIAMOND_HOE, (short)20, "DusDavidGames Zwaard", true);
        InventoryBuilder.addItemToInventory((Player) sender, 30, Material.DIAMOND_HOE, (short)19, "Gitaar", true);
        InventoryBuilder.addItemToInventory((Player) sender, 31, Material.DIAMOND_HOE, (short)18, "Camera", true);
        InventoryBuilder.addItemToInventory((Player) sender, 32, Material.DIAMOND_HOE, (short)17, "Microfoon", true);
        InventoryBuilder.addItemToInventory((Player) sender, 33, Material.INK_SACK, (short)0, "Panda", false);
        InventoryBuilder.addItemToInventory((Player) sender, 34, Material.INK_SACK, (short)1, "Papagaai", false);
        InventoryBuilder.addItemToInventory((Player) sender, 35, Material.INK_SACK, (short)11, "Chiraffe", false);

        return true;
    }
}
