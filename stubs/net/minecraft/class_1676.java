// Stands in for the game's projectile: its owner, and deflection.
package net.minecraft;

public class class_1676 extends class_1297 {
	private class_1297 owner;

	public class_1676(class_1937 world) {
		super(world);
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
	}

	public class_1297 method_24921() {
		return owner;
	}

	public boolean method_59859(class_9109 deflection, class_1297 deflector, class_1297 owner, boolean fromAttack) {
		deflection.deflect(this);
		if (fromAttack) method_7432(owner);
		return true;
	}
}
