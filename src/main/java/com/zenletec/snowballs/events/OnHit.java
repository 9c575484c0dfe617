/*
 * Adds effects when a player's snowball damages an entity, each chosen by the thrower's
 * permissions or operator status: slowness, fire, and an instant-harm hit limited by a per-thrower
 * cooldown. Player targets with the bypass or wildcard permission get none of these effects;
 * non-player targets get slowness and harm only if they are living. The harm cooldown is kept in
 * the static harm list, which gets the thrower's UUID on use and loses it in a main-thread task
 * 200 ticks later. A separate move handler kills any player whose UUID is in the frozen list.
 */
package com.zenletec.snowballs.events;

import com.zenletec.snowballs.SnowballsMain;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class OnHit implements Listener {
	
	/**
	 * A thrower's UUID here means their harm cooldown is running; being static, it is shared by
	 * every instance of this listener.
	 */
	public static ArrayList<UUID> harm = new ArrayList<>();
	public static ArrayList<UUID> freeze = new ArrayList<>();
	public static ArrayList<UUID> frozen = new ArrayList<>();

	@EventHandler
	public void onProjectileHit(EntityDamageByEntityEvent event){
		if (event.getDamager() instanceof Snowball) {
			final Projectile projectile = (Projectile) event.getDamager();
			// Snowballs from dispensers or mobs have non-player shooters and get no extra effects.
			if (!(projectile.getShooter() instanceof Player))
				return;
			final Player player = (Player) projectile.getShooter();
			if (event.getEntity() instanceof Player) {
				final Player damagedplayer = (Player) event.getEntity();
				if ((player.hasPermission("zenletec.snowball.attack") || player.hasPermission("zenletec.snowball.*") || player.isOp())
						&& (!damagedplayer.hasPermission("zenletec.snowball.bypass") && !damagedplayer.hasPermission("zenletec.snowball.*"))) {
					damagedplayer.sendMessage(ChatColor.AQUA + "Splat!");
					// 100 ticks is five seconds at 20 ticks per second, and amplifier 1 gives
					// level II slowness.
					damagedplayer.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1));
				}
				if ((player.hasPermission("zenletec.snowball.fire") || player.hasPermission("zenletec.snowball.*") || player.isOp())
						&& (!damagedplayer.hasPermission("zenletec.snowball.bypass") && !damagedplayer.hasPermission("zenletec.snowball.*"))) {
					damagedplayer.sendMessage(ChatColor.RED + "Snowballs that set you on fire?");
					// 60 ticks is three seconds of burning, against 40 ticks for non-player
					// targets below.
					damagedplayer.setFireTicks(60);
				}
				if (player.hasPermission("zenletec.snowball.harm") || player.hasPermission("zenletec.snowball.*") || player.isOp()) {
					// This returns from the whole handler, but slowness and fire were already
					// applied above, so only the harm effect is skipped while the cooldown runs.
					if (harm.contains(player.getUniqueId()))
						return;
					if (!damagedplayer.hasPermission("zenletec.snowball.bypass") && !damagedplayer.hasPermission("zenletec.snowball.*")) {
						damagedplayer.sendMessage(ChatColor.LIGHT_PURPLE + "Ouch, must have been ice in that one.");
						damagedplayer.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 5, 0));
						damagedplayer.getWorld().playEffect(damagedplayer.getLocation(), Effect.MOBSPAWNER_FLAMES, 1000);
						player.sendMessage(ChatColor.GREEN + "Extra harming snowball - cooldown 10 seconds.");
						harm.add(player.getUniqueId());
						// 200 ticks is the ten seconds promised in the message; the task runs on
						// the server thread, like this handler.
						Bukkit.getScheduler().scheduleSyncDelayedTask(SnowballsMain.getInstance(), new Runnable() {
							@Override
							public void run() {
								harm.remove(player.getUniqueId());
								player.sendMessage(ChatColor.GREEN + "Extra harming snowball cooldown ended.");
							}
						}, 200);
					}
				}
			}
			// Exclusive with the player branch above, so each hit takes exactly one of the two
			// paths.
			if (!(event.getEntity() instanceof Player)) {
				Entity damagedentity = event.getEntity();
				if (damagedentity instanceof LivingEntity && (player.hasPermission("zenletec.snowball.attack") || player.hasPermission("zenletec.snowball.*") || player.isOp())) {
					((LivingEntity) damagedentity).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1));
				}
				// Fire is not limited to living entities, unlike the slowness and harm branches.
				if (player.hasPermission("zenletec.snowball.fire") || player.hasPermission("zenletec.snowball.*") || player.isOp()) {
					damagedentity.setFireTicks(40);
				}
				if (damagedentity instanceof LivingEntity && (player.hasPermission("zenletec.snowball.harm") || player.hasPermission("zenletec.snowball.*") || player.isOp())) {
					if (harm.contains(player.getUniqueId()))
						return;
					((LivingEntity) damagedentity).addPotionEffect(new PotionEffect(PotionEffectType.HARM, 5, 0));
					damagedentity.getWorld().playEffect(damagedentity.getLocation(), Effect.MOBSPAWNER_FLAMES, 1000);
					player.sendMessage(ChatColor.GREEN + "Extra harming snowball - cooldown 10 seconds.");
					harm.add(player.getUniqueId());
					Bukkit.getScheduler().scheduleSyncDelayedTask(SnowballsMain.getInstance(), new Runnable() {
						@Override
						public void run() {
							harm.remove(player.getUniqueId());
							player.sendMessage(ChatColor.GREEN + "Extra harming snowball cooldown ended.");
						}
					}, 200);
				}
			}
		}
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		// Membership kills the player on any move event, which includes turning the head without
		// walking.
		if (frozen.contains(player.getUniqueId())) {
			player.setHealth(0);
		}
	}

}
