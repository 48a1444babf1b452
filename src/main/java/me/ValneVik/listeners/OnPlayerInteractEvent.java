/*
 * A listener that declares no event handler methods, so it reacts to no event.
 */
package me.ValneVik.listeners;

import org.bukkit.event.Listener;

public class OnPlayerInteractEvent implements Listener {
}
