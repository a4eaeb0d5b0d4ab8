// Stands in for the game's statistics: the damage-dealt stat.
package net.minecraft;

public class class_3468 {
	public static final class_2960 field_15399 = class_2960.method_60655("minecraft", "damage_dealt");
}
