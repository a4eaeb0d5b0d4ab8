// Stands in for the game's arrow.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1667 extends class_1665 {
	private final List<class_2960> effects = new ArrayList<>();

	public class_1667(class_1937 world) {
		super(world, 2.0);
	}

	public void method_7463(class_2960 effect) {
		effects.add(effect);
	}

	/** The arrow has hurt a living target: it gives the target its effects. */
	@Override
	protected void method_7450(class_1309 target) {
		for (class_2960 effect : effects) target.method_6092(effect);
	}
}
