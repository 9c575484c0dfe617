// Stand-in
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.*;

public interface Entity {
	UUID getUniqueId();
	World getWorld();
	Location getLocation();
	void setFireTicks(int ticks);
}
