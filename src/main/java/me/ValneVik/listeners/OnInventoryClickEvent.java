/*
 * Hands out items clicked in plugin menus. A click counts only when it hits an item, the clicked
 * inventory's title starts with the fixed prefix and the item's material is in the list from
 * Methods.loadItems. The click is then cancelled and InventoryBuilder.givePlayerItem receives the
 * clicked stack.
 */
package me.ValneVik.listeners;

import me.ValneVik.InventoryBuilder;
import me.ValneVik.Methods;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class OnInventoryClickEvent implements Listener {

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {

        Player player = (Player) event.getWhoClicked();
        ItemStack clickedItemStack = event.getCurrentItem();
        Inventory inventory = event.getClickedInventory();

        if (clickedItemStack != null) {

            // menus built by the plugin carry this colour-code title prefix
            if (inventory.getName().startsWith("§0§r§8")) {

                if (Methods.loadItems().contains(clickedItemStack.getType())) {

                    // Cancelling stops the item from being taken out of the menu itself.
                    event.setCancelled(true);
                    InventoryBuilder.givePlayerItem(player, clickedItemStack);
                    // The confirmation quotes the clicked item's display name.
                    player.sendMessage(Methods.Kleur(Methods.prefix + "Je hebt een &b" + clickedItemStack.getItemMeta().getDisplayName() + " &3ontvangen"));
                }
            }

        }
    }
}
