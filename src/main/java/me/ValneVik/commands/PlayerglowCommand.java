/*
 * Manages a glowing effect per player through two booleans in the plugin config under
 * "Spelers.<uuid>": Playerglow grants access and PlayerglowAan records whether it is switched on.
 * Without arguments a player with access toggles their own glow; with a player name the sender
 * needs valnevik.playerglow, and one argument reports the target's access while "toggle" as second
 * argument grants or revokes it. Every change is saved to disk at once.
 */
package me.ValneVik.commands;

import me.ValneVik.Main;
import me.ValneVik.Methods;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerglowCommand implements CommandExecutor {

    Main plugin;

    public PlayerglowCommand(Main instance) {
        plugin = instance;
    }

    private void addGlow(Player player) {
        String uuid = player.getUniqueId().toString();

        // 20000000 ticks at 20 ticks per second is 1,000,000 seconds, about 11.6 days; amplifier 0
        // is level one, and the two false flags make it non-ambient and without particles.
        PotionEffect effect = new PotionEffect(PotionEffectType.GLOWING, 20000000, 0, false, false);

        // Applies the effect only when the access flag is already true, so callers must set that
        // flag before calling.
        if (plugin.getConfig().getBoolean("Spelers." + uuid + ".Playerglow"))
        player.addPotionEffect(effect);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(Methods.noPlayer);
            return true;
        }

        Player player = (Player)sender;
        String uuid = player.getUniqueId().toString();

        // No permission is checked on this path; access depends only on the config flag, and
        // getBoolean returns false for a missing key, so players without an entry are refused.
        if (args.length == 0) {

            if (!plugin.getConfig().getBoolean("Spelers." + uuid + ".Playerglow")) {
                player.sendMessage(Methods.Kleur(Methods.prefix + "Jij hebt geen toegang tot het gloeieffect"));
                return true;
            }

            // A missing PlayerglowAan also reads false, so the first use switches the glow on.
            if (!plugin.getConfig().getBoolean("Spelers." + uuid + ".PlayerglowAan")) {
                plugin.getConfig().set("Spelers." + uuid + ".PlayerglowAan", true);
                plugin.saveConfig();
                addGlow(player);
                sender.sendMessage(Methods.Kleur(Methods.prefix + "Je hebt nu het gloeieffect aan staan"));
                return true;
            } else {
                plugin.getConfig().set("Spelers." + uuid + ".PlayerglowAan", false);
                plugin.saveConfig();
                // Removes any glowing effect the player has, whatever its source.
                player.removePotionEffect(PotionEffectType.GLOWING);
                sender.sendMessage(Methods.Kleur(Methods.prefix + "Je hebt nu geen gloeieffect meer aan"));
                return true;
            }

        }

        if (!sender.hasPermission("valnevik.playerglow")) {
            sender.sendMessage(Methods.noPerms);
            return true;
        }

        Player target = Bukkit.getPlayer(args[0]);

        if (target == null) {
            sender.sendMessage(Methods.Kleur(Methods.prefix + "Deze speler is niet online"));
            return true;
        }

        String tuuid = target.getUniqueId().toString();

        if (args.length == 1) {
            if (plugin.getConfig().getBoolean("Spelers." + tuuid + ".Playerglow")) {
                sender.sendMessage(Methods.Kleur(Methods.prefix + "De speler &b" + target.getName() + " &3heeft &awel &3toegang tot het gloeieffect"));
            } else {
                sender.sendMessage(Methods.Kleur(Methods.prefix + "De speler &b" + target.getName() + " &3heeft &cgeen &3toegang tot het gloeieffect"));
            }
            return true;
        }

        // Access and the on state change together, and the flag is set before addGlow so that it
        // actually applies the effect.
        if (args[1].equalsIgnoreCase("toggle")) {
            if (!plugin.getConfig().getBoolean("Spelers." + tuuid + ".Playerglow")) {
                plugin.getConfig().set("Spelers." + tuuid + ".Playerglow", true);
                plugin.getConfig().set("Spelers." + tuuid + ".PlayerglowAan", true);
                plugin.saveConfig();
                addGlow(target);
                sender.sendMessage(Methods.Kleur(Methods.prefix + "De speler &b" + target.getName() + " &3heeft nu toegang tot het gloeieffect"));
                return true;
            } else {
                plugin.getConfig().set("Spelers." + tuuid + ".Playerglow", false);
                plugin.getConfig().set("Spelers." + tuuid + ".PlayerglowAan", false);
                plugin.saveConfig();
                target.removePotionEffect(PotionEffectType.GLOWING);
                sender.sendMessage(Methods.Kleur(Methods.prefix + "De speler &b" + target.getName() + " &3heeft nu geen toegang tot het gloeieffect meer"));
                return true;
            }
        }

        // Any other second argument ends here without a message.
        return true;
    }

}
