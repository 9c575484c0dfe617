// Stand-in
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerMoveEvent {
	final Player player;

	/**
	 * Unlike Bukkit's, this event has no from or to location and cannot be cancelled.
	 */
	public PlayerMoveEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
