// Stands in for the game's entity type tags: redirectable projectiles.
package net.minecraft;

public class class_3483 {
	public static final class_2960 field_51503 = class_2960.method_60655("minecraft", "redirectable_projectile");
}
