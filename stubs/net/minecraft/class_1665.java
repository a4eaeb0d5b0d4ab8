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

	/** The projectile hits an entity: a living one takes the hit. */
	public void method_7454(class_3966 hit) {
		if (hit.method_17782() instanceof class_1309 target) method_7450(target);
	}

	protected void method_7450(class_1309 target) {
	}
}
