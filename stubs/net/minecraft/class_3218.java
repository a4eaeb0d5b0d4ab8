// Stands in for the game's server world: particles and its chunk manager.
package net.minecraft;

public class class_3218 extends class_1937 {
	private final class_3215 chunkManager = new class_3215();

	public class_3218() {
		super(false);
	}

	public class_3215 method_14178() {
		return chunkManager;
	}

	/**
	 * Returns the count asked for; the game returns how many players got them.
	 */
	public int method_14199(class_2960 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		System.out.printf("particles %s x%d at %.1f %.1f %.1f%n", particle, count, x, y, z);
		return count;
	}
}
