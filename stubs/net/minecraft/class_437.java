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
}
