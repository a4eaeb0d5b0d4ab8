// Stands in for the game's clamped entity attribute: values kept in [min, max].
package net.minecraft;

public class class_1329 extends class_1320 {
	private final double min;
	private final double max;

	public class_1329(String translationKey, double fallback, double min, double max) {
		super(translationKey, fallback);
		this.min = min;
		this.max = max;
	}

	/**
	 * NaN stays NaN here; the game's clamped attribute gives the minimum.
	 */
	@Override
	public double method_6165(double value) {
		return class_3532.method_15350(value, min, max);
	}
}
