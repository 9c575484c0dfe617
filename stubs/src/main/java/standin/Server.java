// Stand-in server; each entity lists what is done to it.
package standin;

import java.lang.reflect.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.potion.*;
import org.bukkit.projectiles.*;
import org.bukkit.scheduler.*;

public class Server {
	static final List<Listener> listeners = new ArrayList<>();
	static final Map<Runnable, Long> tasks = new HashMap<>();
	static long tick;
	/**
	 * The plugin argument is ignored, and the listener joins the list that call walks without the
	 * check Bukkit makes that the plugin is enabled.
	 */
	public static final PluginManager plugins = (listener, plugin) -> listeners.add(listener);
	/**
	 * Bukkit returns a distinct task id, while this returns the count of pending tasks, and
	 * scheduling the same Runnable again replaces its due tick.
	 */
	public static final BukkitScheduler scheduler = (plugin, task, delay) -> {
		Objects.requireNonNull(plugin);
		tasks.put(task, tick + delay);
		return tasks.size();
	};

	public static void enable() throws Exception {
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.getProperty("main")).newInstance()).onEnable();
	}

	public static void call(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	public static void ticks(int count) {
		tick += count;
		for (Runnable task : new ArrayList<>(tasks.keySet()))
			if (tasks.get(task) <= tick) {
				tasks.remove(task);
				task.run();
			}
	}

	public static void throwAt(ProjectileSource shooter, Entity target) throws Exception {
		call(new EntityDamageByEntityEvent(new Ball(shooter), target));
	}

	public static void main(String[] args) throws Exception {
		enable();
		Person op = new Person(true), player = new Person(false);
		Mob mob = new Mob();
		throwAt(op, player);
		throwAt(op, mob);
		ticks(200);
		throwAt(op, mob);
		System.out.println("player: " + player + "\nmob: " + mob + "\nshooter: " + op);
	}

	public static class Thing extends ArrayList<String> implements Entity {
		final UUID id = UUID.randomUUID();

		public UUID getUniqueId() { return id; }
		public World getWorld() { return (where, effect, data) -> add(effect + " " + data); }
		public Location getLocation() { return new Location(); }
		public void setFireTicks(int ticks) { add("fire " + ticks); }
	}

	public static class Mob extends Thing implements LivingEntity {
		public boolean addPotionEffect(PotionEffect effect) { return add("" + effect); }
		public void setHealth(double health) { add("health " + health); }
	}

	public static class Person extends Mob implements Player {
		final boolean op;
		final List<String> permissions;

		public Person(boolean op, String... permissions) {
			this.op = op;
			this.permissions = Arrays.asList(permissions);
		}

		public boolean hasPermission(String name) { return op || permissions.contains(name); }
		public boolean isOp() { return op; }
		public void sendMessage(String message) { add(message); }
	}

	public static class Ball extends Thing implements Snowball {
		final ProjectileSource shooter;

		public Ball(ProjectileSource shooter) { this.shooter = shooter; }
		public ProjectileSource getShooter() { return shooter; }
	}
}
