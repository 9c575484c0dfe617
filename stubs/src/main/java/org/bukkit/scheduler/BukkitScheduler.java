// Stand-in
package org.bukkit.scheduler;

import org.bukkit.plugin.*;

public interface BukkitScheduler {
	int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);
}
