// Stands in for the game's status effects: blindness.
package net.minecraft;

public class class_1294 {
	public static final class_2960 field_5919 = class_2960.method_60655("minecraft", "blindness");
}
