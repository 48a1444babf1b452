// Stand-in for the Spigot API: the enchantments the plug-in names.
package org.bukkit.enchantments;

public enum Enchantment {
    SILK_TOUCH
}
