package me.ValneVik.commands;

import me.ValneVik.Methods;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * /glow switches an enchantment shine on the held item on or off.
 */
public class GlowCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!sender.hasPermission("valnevik.glow")) { //Checken of de speler de juiste permissies
            sender.sendMessage(Methods.noPerms);
            return true;
        }

        if (!(sender instanceof Player)) {
            sender.sendMessage(Methods.noPlayer);
            return true;
        }

        Player player = (Player)sender; //Speler als Player initialiseren.

        //Onderstaande lijnen controleren of het item wat de speler in zijn hand houdt wel valt
        // onder een geldig type. Als deze leeg is wordt een melding gestuurd
        if (player.getItemInHand().getType() == Material.AIR) {
            sender.sendMessage(Methods.Kleur(Methods.prefix + "Dit item is ongeldig"));
            return true;
        }

        ItemStack item = player.getItemInHand(); //Variabele voor het item wat uit de hand van de speler wordt gehaald
        ItemMeta meta = item.getItemMeta(); //Variabele voor de meta van het item

        // HIDE_ENCHANTS serves as the marker for the glow, so an item that already had this flag
        // for another reason counts as glowing and loses Silk Touch.
        if (meta.hasItemFlag(ItemFlag.HIDE_ENCHANTS)) { //Controleren of het item al == met het gloeiteffect heefd
            meta.removeItemFlags(ItemFlag.HIDE_ENCHANTS); //ItemFlag van het item wordt verwijd
            meta.removeEnchant(Enchantment.SILK_TOUCH); //Indien == dan het gloeiteffect verwijderen

            // The changed meta only takes effect once it is set back on the item and the item is
            // put back in the hand.
            item.setItemMeta(meta); //Meta opnieuw aan item toewijzen
            player.setItemInHand(item); //Item in de hand van de speler plaatsen

            sender.sendMessage(Methods.Kleur(Methods.prefix + "Het gloeieffect is van jou item weggehaald"));
            return true;
        } else {
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            // Level 0 is below the normal range, so ignoreLevelRestriction must be true. The hide
            // flag keeps the enchantment line out of the tooltip while the shine stays.
            meta.addEnchant(Enchantment.SILK_TOUCH, 0, true);

            item.setItemMeta(meta); //Meta opnieuw aan item toewijzen
            player.setItemInHand(item); //Item in de hand van de speler plaatsen

            sender.sendMessage(Methods.Kleur(Methods.prefix + "Het gloeieffect is aan jou item toegevoegd"));
            return true;
        }

    }

}
