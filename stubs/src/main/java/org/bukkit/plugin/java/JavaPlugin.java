// Stand-in
package org.bukkit.plugin.java;

import org.bukkit.plugin.*;

/**
 * Bukkit's JavaPlugin constructor rejects a class not loaded by its plugin class loader, while
 * this one lets enable build the plugin with newInstance.
 */
public abstract class JavaPlugin implements Plugin {
	public void onEnable() {
	}
}
