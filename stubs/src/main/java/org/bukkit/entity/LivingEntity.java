// Stand-in
package org.bukkit.entity;

import org.bukkit.potion.*;
import org.bukkit.projectiles.*;

public interface LivingEntity extends Entity, ProjectileSource {
	boolean addPotionEffect(PotionEffect effect);
	void setHealth(double health);
}
