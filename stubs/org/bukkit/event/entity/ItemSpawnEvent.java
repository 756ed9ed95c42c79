// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.Location;

/**
 * Lacks the spawned item entity that Bukkit's event exposes.
 */
public class ItemSpawnEvent {
	private Location location;
	private boolean cancelled;
	public ItemSpawnEvent(Location location) { this.location = location; }
	public Location getLocation() { return location; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
