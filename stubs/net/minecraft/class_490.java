// Stands in for the game's inventory screen.
package net.minecraft;

public class class_490 extends class_437 {
	public class_490(class_1657 player) {
		super(class_2561.method_43470("Inventory"));
	}

	/** Draws the screen's background; the game's own inventory art is not drawn here. */
	public void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
	}
}
