// Stands in for the game's particle types: the damage indicator.
package net.minecraft;

public class class_2398 {
	public static final class_2960 field_11209 = class_2960.method_60655("minecraft", "damage_indicator");
}
