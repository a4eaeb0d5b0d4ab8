// Stands in for the game's player: attack, riptide, cooldown, stats, messages and particles.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
	private final class_1656 abilities = new class_1656();
	private final Map<class_2960, Integer> stats = new HashMap<>();
	private int ticksSinceAttack = 20;
	private float exhaustion;

	public class_1657(class_1937 world) {
		super(world, method_26956());
	}

	/**
	 * Attack damage stays 2 here; the game's player gets base 1, plus more attributes.
	 */
	public static class_5132.class_5133 method_26956() {
		return new class_5132.class_5133().method_26867(class_5134.field_23721).method_26867(class_5134.field_23722).method_26867(class_5134.field_51577);
	}

	/** The game's attack: the attack damage, dealt to the target. */
	public void method_7324(class_1297 target) {
		target.method_5643(method_48923().method_48802(this), (float) method_45325(class_5134.field_23721));
	}

	protected float method_59903(class_1297 target, float baseDamage, class_1282 damageSource) {
		return baseDamage;
	}

	public void method_6018(int riptideTicks, float riptideAttackDamage, class_1799 stack) {
		this.riptideTicks = riptideTicks;
	}

	/** One game tick: the hurt time and riptide run down, the attack cooldown recovers. */
	@Override
	public void method_5773() {
		super.method_5773();
		ticksSinceAttack++;
		if (riptideTicks > 0) riptideTicks--;
	}

	/** Cooldown progress; it takes 5 ticks at the default attack speed. */
	public float method_7261(float baseTime) {
		return Math.min(1f, (ticksSinceAttack + baseTime) / 5f);
	}

	public void method_7350() {
		ticksSinceAttack = 0;
	}

	public void method_7263() {
		System.out.println("sweep particles around " + this);
	}

	public void method_7277(class_1297 target) {
		System.out.println("crit particles on " + target);
	}

	public void method_7304(class_1297 target) {
		System.out.println("enchanted hit particles on " + target);
	}

	public void method_7339(class_2960 stat, int amount) {
		stats.merge(stat, amount, Integer::sum);
	}

	public void method_7322(float exhaustion) {
		this.exhaustion += exhaustion;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println((overlay ? "action bar: " : "chat: ") + message);
	}

	public class_1656 method_31549() {
		return abilities;
	}

	public boolean method_7337() {
		return abilities.field_7477;
	}

	@Override
	public class_3419 method_5634() {
		return class_3419.field_15248;
	}
}
