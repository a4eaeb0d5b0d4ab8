// Stands in for the game's server chunk manager: packets sent to players near an entity, printed.
package net.minecraft;

public class class_3215 {
	public void method_18751(class_1297 entity, Object packet) {
		System.out.println("packet near " + entity + ": " + packet);
	}
}
