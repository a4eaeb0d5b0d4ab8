// Stands in for the game's enchantment helper; no item carries enchantments here.
package net.minecraft;

public class class_1890 {
	public static float method_60175(class_3218 world, class_1799 stack, class_1297 target, class_1282 damageSource, float knockback) {
		return knockback;
	}

	public static void method_60107(class_3218 world, class_1297 target, class_1282 damageSource) {
	}
}
