// Stand-in
package org.bukkit;

public enum ChatColor {
	GREEN, AQUA, RED, LIGHT_PURPLE;

	public String toString() { return "\u00a7" + (char) ('a' + ordinal()); }
}
