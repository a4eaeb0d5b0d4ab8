// Stands in for the game's arrow.
package net.minecraft;

public class class_1667 extends class_1665 {
	public class_1667(class_1937 world) {
		super(world, 2.0);
	}

	/** The arrow's normal hit: its damage times its speed, rounded up. */
	@Override
	protected void method_7450(class_1309 target) {
		double speed = method_18798().method_1033();
		target.method_5643(method_48923().method_48803(this, method_24921()), class_3532.method_15384(class_3532.method_15350(method_7448() * speed, 0.0, 2.147483647E9)));
	}
}
