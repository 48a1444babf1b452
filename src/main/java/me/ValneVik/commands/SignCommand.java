/*
 * Sets one line of the sign the player is looking at, taking the line number and the text from the
 * command. Permission, sender type and argument count are checked first. The text is then joined
 * and the line number mapped, and only after that is the target block looked up. The line is
 * written to the sign's block state, which is then updated.
 */
package me.ValneVik.commands;

import me.ValneVik.Methods;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SignCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
        if (!sender.hasPermission("valnevik.sign")) {
            sender.sendMessage(Methods.noPerms);
            return true;
        }
        if (!(sender instanceof Player)) {
            sender.sendMessage(Methods.noPlayer);
            return true;
        }
        // Needs a line number plus at least one word of text.
        if (args.length < 2) {
            sender.sendMessage(Methods.Kleur(Methods.prefix + "/sign <lijn> <tekst>"));
            return true;
        }
        StringBuilder SbBuilder = new StringBuilder();
        // Joining starts at index 1 because args[0] is the line number; "/sign 2 &aHallo wereld"
        // gives the text "§aHallo wereld " with '&' codes turned into '§'.
        for (int i = 1; i < args.length; i++) {
            SbBuilder.append(args[i] + " ");
        }
        String text = ChatColor.translateAlternateColorCodes('&', SbBuilder.toString());
        Player player = (Player) sender;
        int lijn = 0;
        if (args[0].equalsIgnoreCase("1")) {
            lijn = 0;
        } else if (args[0].equalsIgnoreCase("2")) {
            lijn = 1;
        } else if (args[0].equalsIgnoreCase("3")) {
            lijn = 2;
        } else if (args[0].equalsIgnoreCase("4")) {
            lijn = 3;
        } else {
            sender.sendMessage(Methods.Kleur(Methods.prefix + "Je kan alleen lijn 1,2,3 & 4 aanpassen"));
            return true;
        }
        // With a null set of transparent materials, getTargetBlock treats air as see-through and
        // returns the first other block along the line of sight within 50 blocks.
        Block block = player.getTargetBlock(null, 50);
        // Only standing and wall signs pass, because the cast to Sign below needs a sign block
        // state.
        if (block.getType() != Material.SIGN_POST && block.getType() != Material.WALL_SIGN) {
            sender.sendMessage(Methods.Kleur(Methods.prefix + "Error, neem contact op met een admin"));
            return true;
        }
        Sign sign = (Sign) block.getState();
        sign.setLine(lijn, text);
        // update() writes the changed state back to the world, and the reply adds 1 to show the
        // line number as the player typed it.
        sign.update();
        sender.sendMessage(Methods.Kleur(Methods.prefix + "De sign is geupdate op lijn &b" + (lijn + 1) + "&3 met de tekst: &f" + text));
        return true;
    }
}
