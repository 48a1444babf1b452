// Stand-in for the Spigot API: an online player. Ops pass every permission, others none.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender {
    private final UUID uniqueId;
    private final Inventory inventory = new Inventory(36, "container.inventory");
    private final Block targetBlock = new Block(Material.AIR);
    private final EnumMap<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
    private ItemStack itemInHand = new ItemStack(Material.AIR, 0, (short) 0);
    private Inventory openInventory = inventory;
    private boolean op;

    public Player(String name) {
        super(name);
        uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public void setOp(boolean value) {
        op = value;
    }

    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    /** An AIR stack when the hand is empty. */
    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item == null ? new ItemStack(Material.AIR, 0, (short) 0) : item;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** The inventory opened last, or the player's own. */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    /**
     * Both arguments are ignored and the same block comes back on every call, unlike Bukkit, which
     * returns the first non-transparent block along the player's line of sight within maxDistance.
     */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        return targetBlock;
    }

    /** False, and nothing changes, when an effect of that type is already active. */
    public boolean addPotionEffect(PotionEffect effect) {
        return effects.putIfAbsent(effect.getType(), effect) == null;
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }
}
