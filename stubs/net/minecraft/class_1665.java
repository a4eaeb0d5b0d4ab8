// Stands in for the game's persistent projectile: its damage and its hit.
package net.minecraft;

public class class_1665 extends class_1676 {
	private double damage;

	public class_1665(class_1937 world, double damage) {
		super(world);
		this.damage = damage;
	}

	public double method_7448() {
		return damage;
	}

	public void method_7438(double damage) {
		this.damage = damage;
	}

	/** The projectile hits an entity: its damage times its speed, rounded up; a living target it hurt is then hit by it. */
	public void method_7454(class_3966 hit) {
		// No crit bonus or removal here, unlike the game.
		double speed = method_18798().method_1033();
		class_1297 entity = hit.method_17782();
		if (entity.method_5643(method_48923().method_48803(this, method_24921()), class_3532.method_15384(class_3532.method_15350(damage * speed, 0.0, 2.147483647E9))) && entity instanceof class_1309 target) method_7450(target);
	}

	protected void method_7450(class_1309 target) {
	}
}
