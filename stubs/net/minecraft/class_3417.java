// Stands in for the game's sound events that the mod plays.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_14914 = of("entity.player.attack.nodamage");
	public static final class_3414 field_14999 = of("entity.player.attack.knockback");
	public static final class_3414 field_15016 = of("entity.player.attack.crit");
	public static final class_3414 field_14706 = of("entity.player.attack.sweep");
	public static final class_3414 field_14840 = of("entity.player.attack.strong");
	public static final class_3414 field_14625 = of("entity.player.attack.weak");

	/**
	 * Unregistered here; the game adds each to the sound event registry.
	 */
	private static class_3414 of(String path) {
		return class_3414.method_47908(class_2960.method_60655("minecraft", path));
	}
}
