package me.ValneVik.commands;

import java.util.ArrayList;
import java.util.List;

import me.ValneVik.Methods;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * /lore adds one line of lore to the held item or, with "clear", removes all lore.
 */
public class LoreCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!sender.hasPermission("valnevik.lore")) { //Checken of de speler de juiste permissies
            sender.sendMessage(Methods.noPerms); //Zo niet een noPerms bericht sturen
            return true;
        }

        if (!(sender instanceof Player)) {
            sender.sendMessage(Methods.noPlayer);
            return true;
        }

        Player player = (Player)sender;

        if (player.getItemInHand().getType() == Material.AIR) {
            sender.sendMessage(Methods.Kleur(Methods.prefix + "Dit item is ongeldig"));
            return true;
        }

        // Checked after the item check, so an empty hand is reported first even without arguments.
        if (args.length == 0) {
            sender.sendMessage(Methods.Kleur(Methods.prefix + "/lore <nieuwe lijn tekst> om een lore toe te voegen"));
            sender.sendMessage(Methods.Kleur(Methods.prefix + "\"/lore clear\" om de lore weg te halen"));
            return true;
        }

        ItemStack item = player.getItemInHand(); //Variabele voor het item wat uit de hand van de speler wordt gehaald
        ItemMeta meta = item.getItemMeta(); //Variabele voor de meta van het item

        List<String> empty = new ArrayList<String>();
        // Needed because copying a null lore list on the next line would throw.
        if (meta.getLore() == null) meta.setLore(empty); //Indien de lore leeg is, dan zal deze worden geïnitaliseerd

        List<String> lores = new ArrayList<String>(meta.getLore()); //Alle lores (als != empty) wordt omgezet naar een lijst van strings

        // Only the first argument is checked, so "/lore clear extra" also clears.
        if (args[0].equalsIgnoreCase("clear")) {
            meta.setLore(empty);
            item.setItemMeta(meta); //Meta opnieuw aan item toewijzen
            player.setItemInHand(item); //Item in de hand van de speler plaatsen
            sender.sendMessage(Methods.Kleur(Methods.prefix + "De lore(s) is/zijn van het item weggehaald"));
            return true;
        } else {
            StringBuilder builder = new StringBuilder();
            // Every argument gets a trailing space, e.g. "/lore &aHallo wereld" gives "§aHallo
            // wereld " with the final space kept.
            for (int i = 0; i < args.length; i++) { //Voor alle woorden die volgen op /lore
                builder.append(args[i] + " "); //String builden met spatie
            }

            String Sbresult = Methods.Kleur(builder.toString()); //Nu wordt het samengevoegde iets naar een string met kleurcodes omgezet
            lores.add(Methods.Kleur(Sbresult)); //De nieuwe lore word aan het einde van de lijst met lores toegevoegd
            meta.setLore(lores); //De meta met de nieuwe lore lijn word naar de meta geschreven

            item.setItemMeta(meta); //Meta opnieuw aan item toewijzen
            player.setItemInHand(item); //Item in de hand van de speler plaatsen

            sender.sendMessage(Methods.Kleur(Methods.prefix + "De volgende lore is aan jou item toegevoegd: \n" + Methods.prefix + "§f" + Sbresult));
            return true;
        }
    }
}
