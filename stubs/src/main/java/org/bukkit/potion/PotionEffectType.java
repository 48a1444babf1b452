// Stand-in for the Spigot API: the potion effect types the plug-in names.
package org.bukkit.potion;

public enum PotionEffectType {
    GLOWING
}
