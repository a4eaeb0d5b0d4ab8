// Stands in for the game's screen: its title, size and text renderer.
package net.minecraft;

public class class_437 {
	protected final class_2561 title;
	public int field_22789;
	public int field_22790;
	protected final class_327 field_22793 = new class_327();

	protected class_437(class_2561 title) {
		this.title = title;
	}

	/** The game sets the screen's size here, after building it and before drawing it. */
	public final void method_25423(class_310 client, int width, int height) {
		// Only the size is set; the game also calls the screen's init().
		field_22789 = width;
		field_22790 = height;
	}
}
