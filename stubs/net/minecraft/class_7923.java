// Stands in for the game's registries.
package net.minecraft;

public final class class_7923 {
	/**
	 * These never freeze, unlike the game's registries.
	 */
	public static final class_2378<class_1320> field_41190 = new class_2378<>();
	public static final class_2378<class_3414> field_41172 = new class_2378<>();
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_1761> field_44687 = new class_2378<>();
}
