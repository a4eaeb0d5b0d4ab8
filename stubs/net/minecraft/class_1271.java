// Stands in for the game's typed action result: the result of using an item, and the stack.
package net.minecraft;

/**
 * The result here is a string. The game's typed result holds an action result object instead.
 */
public record class_1271<T>(String method_5467, T method_5466) {
	public static <T> class_1271<T> method_22427(T value) {
		return new class_1271<>("success", value);
	}

	public static <T> class_1271<T> method_22430(T value) {
		return new class_1271<>("pass", value);
	}

	public static <T> class_1271<T> method_22431(T value) {
		return new class_1271<>("fail", value);
	}
}
