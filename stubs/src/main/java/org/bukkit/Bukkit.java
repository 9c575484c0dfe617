// Stand-in
package org.bukkit;

import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;
import standin.Server;

/**
 * Both getters return static fields of another class, unlike Bukkit, which delegates to the server
 * set through setServer.
 */
public final class Bukkit {
	public static BukkitScheduler getScheduler() { return Server.scheduler; }
	public static PluginManager getPluginManager() { return Server.plugins; }
}
