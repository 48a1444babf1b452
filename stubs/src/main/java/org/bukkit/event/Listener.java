// Stand-in for the Spigot API: a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
