// Stands in for the game's entity attributes that the mod reads.
package net.minecraft;

public class class_5134 {
	public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 2, 0, 2048);
	public static final class_6880<class_1320> field_23722 = register("generic.attack_knockback", 0, 0, 5);
	public static final class_6880<class_1320> field_51577 = register("player.sweeping_damage_ratio", 0, 0, 1);

	private static class_6880<class_1320> register(String id, double fallback, double min, double max) {
		return class_2378.method_47985(class_7923.field_41190, class_2960.method_60655("minecraft", id), new class_1329("attribute.name." + id, fallback, min, max));
	}
}
