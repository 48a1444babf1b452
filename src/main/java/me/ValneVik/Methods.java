/*
 * Holds shared static helpers for the commands: translating '&' colour codes, a set of ready-made
 * chat messages that all start with the same coloured prefix, and a fixed list of materials.
 */
package me.ValneVik;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;

public class Methods {

    /**
     * Translates '&' followed by a valid colour or format code into the section-sign form the
     * client shows, for example "&bHi" becomes "§bHi"; an '&' before any other character is left
     * as is.
     */
    public static String Kleur(String message) {
        //Deze method maakt het mogelijk om in het bericht kleurcodes te verwerken
        message = ChatColor.translateAlternateColorCodes('&', message);

        return message;
    }

    //Onderstaande regels zorgen voor verschillende informatieve berichten
    private static char prefixSymbol = 9749;
    /**
     * prefixSymbol is appended as a single character, not as its number, between the coloured
     * brackets. Built once when the class loads.
     */
    public static String prefix = ChatColor.DARK_AQUA + "[" + ChatColor.AQUA + prefixSymbol + ChatColor.DARK_AQUA + "] ";
    /**
     * Built from prefix once at class initialisation, so later changes to prefix do not reach
     * these messages.
     */
    public static String noPerms = prefix + "Jij hebt hiervoor niet de juiste permissies";
    public static String berichtInvoeren = prefix + "Vergeet geen bericht in te voeren";
    public static String noPlayer = prefix + "Je moet hiervoor een geldige speler zijn";



    /**
     * Returns a new list of 28 materials in a fixed order on each call, so a caller may change it
     * without affecting others; every material MenuCommand puts in its menu is among them.
     */
    public static List<Material> loadItems() {
        List<Material> list = new ArrayList<Material>();

        list.add(Material.DIAMOND_HOE);
        list.add(Material.CARROT_STICK);
        list.add(Material.SOUL_SAND);
        list.add(Material.RABBIT_HIDE);
        list.add(Material.PRISMARINE_CRYSTALS);
        list.add(Material.PRISMARINE_SHARD);
        list.add(Material.CLAY_BALL);
        list.add(Material.NETHER_BRICK_ITEM);
        list.add(Material.NETHER_WARTS);
        list.add(Material.LAPIS_ORE);
        list.add(Material.RED_SANDSTONE);
        list.add(Material.NETHER_BRICK);
        list.add(Material.PRISMARINE);
        list.add(Material.SPONGE);
        list.add(Material.BEDROCK);
        list.add(Material.QUARTZ_ORE);
        list.add(Material.NETHERRACK);
        list.add(Material.MAGMA_CREAM);
        list.add(Material.REDSTONE_ORE);
        list.add(Material.DIAMOND_ORE);
        list.add(Material.ENDER_STONE);
        list.add(Material.GOLD_ORE);
        list.add(Material.COAL_ORE);
        list.add(Material.IRON_ORE);
        list.add(Material.EMERALD_ORE);
        list.add(Material.INK_SACK);
        list.add(Material.RED_ROSE);
        list.add(Material.YELLOW_FLOWER);

        return list;
    }




}
