// Stands in for the game's living entity: attributes, health, hurt time, effects and the items in its hands.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_1309 extends class_1297 {
	protected int riptideTicks;
	private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
	private float health = 20f;
	private int timeUntilRegen;
	private float lastDamageTaken;
	private final Set<class_2960> effects = new HashSet<>();
	private class_1799 mainHand = class_1799.field_8037;
	private class_1799 offHand = class_1799.field_8037;
	private class_1297 attacking;

	public class_1309(class_1937 world, class_5132.class_5133 attributes) {
		super(world);
		for (class_6880<class_1320> attribute : attributes.attributes) this.attributes.put(attribute, new class_1324(attribute));
	}

	public class_1324 method_5996(class_6880<class_1320> attribute) {
		return attributes.get(attribute);
	}

	public double method_45325(class_6880<class_1320> attribute) {
		class_1324 instance = attributes.get(attribute);
		if (instance == null) throw new IllegalArgumentException("No attribute " + attribute.comp_349().method_26830() + " on " + this);
		return instance.method_6194();
	}

	public float method_6032() {
		return health;
	}

	public void method_6033(float health) {
		this.health = health;
	}

	/** Takes damage; for 10 ticks after a hit, only a greater amount lands, and only by what it exceeds the last. */
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// Unlike the game, armor, invulnerability and death are not handled here; health just
		// stops at 0.
		if (timeUntilRegen > 10) {
			if (amount <= lastDamageTaken) return false;
			health = Math.max(0f, health - (amount - lastDamageTaken));
		} else {
			timeUntilRegen = 20;
			health = Math.max(0f, health - amount);
		}
		lastDamageTaken = amount;
		return true;
	}

	/** One game tick: the hurt time runs down. */
	public void method_5773() {
		if (timeUntilRegen > 0) timeUntilRegen--;
	}

	/**
	 * Knockback here applies no knockback resistance and does not normalize x and z, and it leaves
	 * vertical speed as it was. The game scales strength by resistance, pushes along the unit
	 * direction and lifts an entity that stands on the ground.
	 */
	public void method_6005(double strength, double x, double z) {
		class_243 velocity = method_18798();
		method_18799(new class_243(velocity.x() / 2 - x * strength, velocity.y(), velocity.z() / 2 - z * strength));
	}

	public boolean method_6123() {
		return riptideTicks > 0;
	}

	public class_1799 method_6047() {
		return mainHand;
	}

	public class_1799 method_59958() {
		return mainHand;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? mainHand : offHand;
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.field_5808) mainHand = stack;
		else offHand = stack;
	}

	public boolean method_6101() {
		return false;
	}

	public boolean method_6059(class_2960 effect) {
		return effects.contains(effect);
	}

	public boolean method_6092(class_2960 effect) {
		return effects.add(effect);
	}

	public float method_6029() {
		return 0.1f;
	}

	public void method_6114(class_1297 target) {
		attacking = target;
	}
}
