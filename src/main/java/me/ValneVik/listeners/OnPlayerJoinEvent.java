/*
 * On join, gives a glow effect to each player whose config entry Spelers.<uuid>.PlayerglowAan is
 * true.
 */
package me.ValneVik.listeners;

import me.ValneVik.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class OnPlayerJoinEvent implements Listener {

    /**
     * Plugin instance passed in at registration and used to read its config.
     */
    Main plugin;
    public OnPlayerJoinEvent(Main instance){
        this.plugin= instance;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // getBoolean returns false for a missing path, so players with no entry get no effect.
        if (plugin.getConfig().getBoolean("Spelers." + event.getPlayer().getUniqueId().toString() + ".PlayerglowAan")) {
            // 20000000 ticks is about 11.5 days at 20 ticks per second; amplifier 0 is level I,
            // and the two false values turn off ambient mode and particles.
            PotionEffect effect = new PotionEffect(PotionEffectType.GLOWING, 20000000, 0, false, false);
            event.getPlayer().addPotionEffect(effect);
        }
    }
}
