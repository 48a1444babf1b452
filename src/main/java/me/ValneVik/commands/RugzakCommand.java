/*
 * Opens a nine-slot selector menu for a player with valnevik.rugzak and fills it with five items.
 * InventoryBuilder.createInventory is called first and then addItemToInventory once per entry,
 * since entries are added to the menu that was just created. Permission is checked before the
 * sender type, so a console without the permission gets the permission message.
 */
package me.ValneVik.commands;

import me.ValneVik.InventoryBuilder;
import me.ValneVik.Methods;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RugzakCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
        if (!sender.hasPermission("valnevik.rugzak")) {
            sender.sendMessage(Methods.noPerms);
            return true;
        }
        if (!(sender instanceof Player)) {
            sender.sendMessage(Methods.noPlayer);
            return true;
        }
        // Only the rugzak command builds the menu; any other command name routed here does nothing
        // and still returns true.
        if (cmd.getName().equalsIgnoreCase("rugzak")) {
            InventoryBuilder.createInventory((Player) sender, "Rugzak & koffer selector", 9);
            // All five entries are CARROT_STICK and differ only in the short value (21 to 25),
            // passed with slot numbers 1 to 4 and 6.
            InventoryBuilder.addItemToInventory((Player) sender, 1, Material.CARROT_STICK, (short) 21, "NoordStudio Rugzak", true);
            InventoryBuilder.addItemToInventory((Player) sender, 2, Material.CARROT_STICK, (short) 24, "BlauwePixel Rugzak", true);
            InventoryBuilder.addItemToInventory((Player) sender, 3, Material.CARROT_STICK, (short) 23, "ZilverBaken Rugzak", true);
            InventoryBuilder.addItemToInventory((Player) sender, 4, Material.CARROT_STICK, (short) 22, "Minetopia Rugzak", true);
            InventoryBuilder.addItemToInventory((Player) sender, 6, Material.CARROT_STICK, (short) 25, "Koffer", true);
        }
        return true;
    }
}
