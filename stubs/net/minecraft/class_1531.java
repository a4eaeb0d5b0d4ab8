// Stands in for the game's armor stand.
package net.minecraft;

public class class_1531 extends class_1309 {
	public boolean marker;

	public class_1531(class_1937 world) {
		super(world, new class_5132.class_5133());
	}

	public boolean method_6912() {
		return marker;
	}
}
