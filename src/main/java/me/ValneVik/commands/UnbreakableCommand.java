/*
 * Changes either the held item's unbreakable state or whether its tooltip shows that state. With
 * no arguments it flips the unbreakable flag through the Spigot meta extension. With show, hide,
 * toggleshown or toggletag it changes the HIDE_UNBREAKABLE item flag instead. Each change path
 * sets the meta back on the stack and puts the stack in the player's hand before replying, and any
 * other argument ends the command with no message.
 */
package me.ValneVik.commands;

import me.ValneVik.Methods;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class UnbreakableCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
        // Permission is checked before the sender type, so a console without the permission gets
        // the permission message.
        if (!sender.hasPermission("valnevik.unbreakble")) {
            sender.sendMessage(Methods.noPerms);
            return true;
        }
        if (!(sender instanceof Player)) {
            sender.sendMessage(Methods.noPlayer);
            return true;
        }
        Player player = (Player) sender;
        if (player.getItemInHand().getType() == Material.AIR) {
            sender.sendMessage(Methods.Kleur(Methods.prefix + "Dit item is ongeldig"));
            return true;
        }
        ItemStack item = player.getItemInHand();
        ItemMeta meta = item.getItemMeta();
        // Every path in this try block returns, so the code below only runs when args has at least
        // one element and args[0] exists.
        if (args.length == 0) {
            try {
                // An unbreakable item loses the flag and any other item gains it.
                if (meta.spigot().isUnbreakable()) {
                    meta.spigot().setUnbreakable(false);
                    // Changes to meta take effect only after it is set back on the stack and the
                    // stack is put back in hand.
                    item.setItemMeta(meta);
                    player.setItemInHand(item);
                    sender.sendMessage(Methods.Kleur(Methods.prefix + "De Unbreakable tag is van jou item weggehaald"));
                    return true;
                } else {
                    meta.spigot().setUnbreakable(true);
                    item.setItemMeta(meta);
                    player.setItemInHand(item);
                    sender.sendMessage(Methods.Kleur(Methods.prefix + "De Unbreakable tag is aan jou item toegevoegd"));
                    return true;
                }
            } catch (Exception ignr) {
                // spigot() is only available on Spigot servers
                Bukkit.getLogger().warning("Update je server naar §nSpigot (www.getbukkit.org) §rom Unbreakable toe te kunnen voegen een een item!");
                return true;
            }
        }
        // "show" and "hide" set HIDE_UNBREAKABLE, the toggle words flip it. That flag only hides the
        // tooltip line and leaves the item's unbreakable state unchanged.
        if (args[0].equalsIgnoreCase("toggleshown") || args[0].equalsIgnoreCase("toggletag") || args[0].equalsIgnoreCase("show") || args[0].equalsIgnoreCase("hide")) {
            // Because && binds tighter than ||, this reads show OR (not hide AND flag set): show
            // always reveals, hide always hides, and toggleshown or toggletag reveal when the flag
            // is set and hide when it is not.
            if (args[0].equalsIgnoreCase("show") || !args[0].equalsIgnoreCase("hide") && meta.hasItemFlag(ItemFlag.HIDE_UNBREAKABLE)) {
                meta.removeItemFlags(ItemFlag.HIDE_UNBREAKABLE);
                item.setItemMeta(meta);
                player.setItemInHand(item);
                sender.sendMessage(Methods.Kleur(Methods.prefix + "Je kan nu de unbreakable tag weer zien"));
                return true;
            } else {
                meta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
                item.setItemMeta(meta);
                player.setItemInHand(item);
                sender.sendMessage(Methods.Kleur(Methods.prefix + "Je kan nu de unbreakable tag niet meer zien zien"));
                return true;
            }
        } else {
            // Unrecognised arguments change nothing and return true, so no usage text appears.
            return true;
        }
    }
}
