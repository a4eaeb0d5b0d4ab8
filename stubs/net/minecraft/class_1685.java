// Stands in for the game's trident.
package net.minecraft;

public class class_1685 extends class_1665 {
	public class_1685(class_1937 world) {
		super(world, 8.0);
	}

	/** The trident's hit: its damage, then it bounces back off the target. */
	@Override
	public void method_7454(class_3966 hit) {
		hit.method_17782().method_5643(method_48923().method_48799(this, method_24921()), (float) method_7448());
		method_18799(method_18798().method_18805(-0.01, -0.1, -0.01));
	}
}
