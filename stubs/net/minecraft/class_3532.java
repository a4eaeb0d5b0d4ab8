// Stands in for the game's math helper.
package net.minecraft;

public class class_3532 {
	public static double method_15350(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static int method_15384(double value) {
		return (int) Math.ceil(value);
	}

	public static float method_15374(float value) {
		// Exact sine here; the game uses a lookup table.
		return (float) Math.sin(value);
	}

	public static float method_15362(float value) {
		return (float) Math.cos(value);
	}
}
