// Stands in for the game's entity attribute instance: a base value, read clamped to the attribute's range.
package net.minecraft;

public class class_1324 {
	private final class_1320 attribute;
	private double base;

	public class_1324(class_6880<class_1320> attribute) {
		this.attribute = attribute.comp_349();
		this.base = this.attribute.method_6169();
	}

	public double method_6201() {
		return base;
	}

	public void method_6192(double base) {
		this.base = base;
	}

	/**
	 * No modifiers are applied here; the game applies them before clamping.
	 */
	public double method_6194() {
		return attribute.method_6165(base);
	}
}
