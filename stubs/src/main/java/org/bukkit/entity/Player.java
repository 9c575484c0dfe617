// Stand-in
package org.bukkit.entity;

public interface Player extends LivingEntity {
	boolean hasPermission(String name);
	boolean isOp();
	void sendMessage(String message);
}
