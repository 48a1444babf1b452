/*
 * Lets a player give the item in their hand a new display name built from every command argument.
 * The sender must be a player with the valnevik.rename permission, give at least one word and hold
 * something other than air. Each failed check sends a message and stops, and returning true on
 * every path keeps Bukkit from printing the command's usage text.
 */
package me.ValneVik.commands;

import me.ValneVik.Methods;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RenameCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Methods.noPlayer);
            return true;
        }
        if (!sender.hasPermission("valnevik.rename")) {
            sender.sendMessage(Methods.noPerms);
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(Methods.Kleur(Methods.prefix + "/rename <nieuwe itemnaam>"));
            return true;
        }
        Player player = (Player) sender;
        if (player.getItemInHand().getType() == Material.AIR) {
            sender.sendMessage(Methods.Kleur(Methods.prefix + "Dit item is ongeldig"));
            return true;
        }
        ItemStack item = player.getItemInHand();
        ItemMeta meta = item.getItemMeta();
        // Each argument gets one trailing space, so "/rename Gouden Zwaard" builds "Gouden Zwaard
        // " before it passes through Methods.Kleur.
        StringBuilder SbBuilder = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            SbBuilder.append(args[i] + " ");
        }
        String Sbresult = Methods.Kleur(SbBuilder.toString());
        meta.setDisplayName(Sbresult);
        // The edited meta only counts once it is set back on the stack, and the stack is put back
        // in the hand.
        item.setItemMeta(meta);
        player.setItemInHand(item);
        sender.sendMessage(Methods.Kleur(Methods.prefix + "Jou item is gerenamed naar: &f" + meta.getDisplayName()));
        return true;
    }
}
