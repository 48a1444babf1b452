package me.ValneVik;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Helpers for building a menu inventory. The inventory is kept in one static field shared by every
 * player.
 */
public class InventoryBuilder {

    /**
     * Set by createInventory and overwritten on each call, so addItemToInventory always fills the
     * inventory created last.
     */
    private static Inventory inventory;

    /**
     * Slots must be a multiple of 9, e.g. 36 gives four rows. The inventory is opened for the
     * player before any items are added.
     */
    public static Inventory createInventory(Player player, String naam, int slots) {
        //Deze method is voor het eenvoudig en snel maken van een custom inventory

        inventory = Bukkit.createInventory(null, slots, "§0§r§8" + naam); //Inventory creeëren aan de hand van de ingevoerde gegevens
        player.openInventory(inventory); //Inventory te voorschijn laten komen naar de speler

        return inventory;
    }

    public static void addItemToInventory(Player player, int slot, Material material, short damage, String itemName, boolean unbreakable) {
        //Deze method is voor het eenvoudig en snel toevoegen van een custom item aan een inventory

        // A stack of one; damage sets the data value or durability of the item.
        ItemStack itemStack = new ItemStack(material, 1, damage); //Item creeëren aan de hand van de ingevoerde gegevens
        ItemMeta itemMeta = itemStack.getItemMeta(); //Meta informatie van item beschikbaar maken
        itemMeta.setDisplayName("§f" + itemName);

        if (unbreakable) {
            try {
                itemMeta.spigot().setUnbreakable(true); //Onbreekbaar maken
                if (itemMeta.spigot().isUnbreakable()) itemMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE); //Item flag toevoegen
            } catch (Exception ignr){
                Bukkit.getLogger().warning("Update je server naar §nSpigot (www.getbukkit.org) §rom Unbreakable toe te kunnen voegen een een item!");
            }
        }

        itemStack.setItemMeta(itemMeta); //Meta informatie naar item toewijzen
        inventory.setItem(slot, itemStack); //Item toevoegen aan inventory
    }

    public static void givePlayerItem(Player player, ItemStack itemStack) {
        //Deze method is voor het eenvoudig en snel geven van een custom item aan een speler

        player.getInventory().addItem(itemStack); //Item aan de speler geven
    }
}
