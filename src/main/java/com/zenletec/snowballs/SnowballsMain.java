/*
 * Stores itself as the shared instance on enable, so getInstance gives null before then, and
 * registers an OnHit listener.
 */
package com.zenletec.snowballs;

import com.zenletec.snowballs.events.OnHit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SnowballsMain extends JavaPlugin {
	private static SnowballsMain instance;

	@Override
	public void onEnable() {
		instance = this;
		Bukkit.getPluginManager().registerEvents(new OnHit(), this);
	}

	public static SnowballsMain getInstance() {
		return instance;
	}
}
