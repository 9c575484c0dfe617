/*
 * Drives OnHit through the server in standin: enable loads the plugin once for the class, then
 * each test throws snowballs or sends move events. Each test then compares what every entity
 * recorded, in order and concatenated, with an expected string.
 */
package com.zenletec.snowballs.events;

import static org.junit.Assert.*;
import static standin.Server.*;

import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.junit.*;

public class OnHitTest {
	/**
	 * The shooter gets this message when a hit harms; the mob test shows it is not sent again
	 * while the cooldown runs.
	 */
	static final String COOLDOWN = "\u00a7aExtra harming snowball - cooldown 10 seconds.";

	@BeforeClass
	public static void start() throws Exception {
		enable();
	}

	@Test
	public void hitsPlayer() throws Exception {
		Person op = new Person(true), target = new Person(false);
		throwAt(op, target);
		assertEquals("[\u00a7bSplat!, SLOW 100 1, \u00a7cSnowballs that set you on fire?, fire 60, \u00a7dOuch, must have been ice in that one., "
				+ "HARM 5 0, MOBSPAWNER_FLAMES 1000][" + COOLDOWN + "]", "" + target + op);
	}

	@Test
	public void hitsMobWithCooldown() throws Exception {
		Person op = new Person(true);
		Mob mob = new Mob();
		// A plain Thing is not living, and the shooter gets no cooldown message from this hit.
		throwAt(op, new Thing());
		throwAt(op, mob);
		// At 199 ticks after the harming hit the cooldown still holds, so the next hit slows and
		// burns but does not harm; one more tick reaches 200 and ends it.
		ticks(199);
		throwAt(op, mob);
		ticks(1);
		throwAt(op, mob);
		assertEquals("[SLOW 100 1, fire 40, HARM 5 0, MOBSPAWNER_FLAMES 1000, SLOW 100 1, fire 40, SLOW 100 1, fire 40, HARM 5 0, MOBSPAWNER_FLAMES 1000]["
				+ COOLDOWN + ", \u00a7aExtra harming snowball cooldown ended., " + COOLDOWN + "]", "" + mob + op);
	}

	@Test
	public void rules() throws Exception {
		Person op = new Person(true), bypass = new Person(false, "zenletec.snowball.bypass"),
				all = new Person(false, "zenletec.snowball.*"), target = new Person(false);
		// Neither the bypass permission nor the wildcard lets anything land, and the op gets no
		// cooldown message.
		throwAt(op, bypass);
		throwAt(op, all);
		// A mob as shooter, and a direct hit by the op without a snowball, leave the target
		// unchanged.
		throwAt(new Mob(), target);
		call(new EntityDamageByEntityEvent(op, target));
		// The fire permission alone gives only the fire message and burn.
		throwAt(new Person(false, "zenletec.snowball.fire"), target);
		assertEquals("[][][][\u00a7cSnowballs that set you on fire?, fire 60]", "" + bypass + all + op + target);
	}

	@Test
	public void frozenPlayerDies() throws Exception {
		Person frozen = new Person(false), free = new Person(false);
		OnHit.frozen.add(frozen.getUniqueId());
		call(new PlayerMoveEvent(frozen));
		call(new PlayerMoveEvent(free));
		assertEquals("[health 0.0][]", "" + frozen + free);
	}
}
