// Stand-in
package org.bukkit.potion;

/**
 * This is an enum here, whereas Bukkit's PotionEffectType is a class whose types are static
 * fields.
 */
public enum PotionEffectType {
	SLOW, HARM
}
