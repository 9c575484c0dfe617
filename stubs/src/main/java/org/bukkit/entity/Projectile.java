// Stand-in
package org.bukkit.entity;

import org.bukkit.projectiles.*;

public interface Projectile extends Entity {
	ProjectileSource getShooter();
}
