/*
 * An item that, when used, raises the user's CRITICAL_CHANCE and/or CRITICAL_DAMAGE base by fixed
 * amounts and keeps each within its attribute range. It then reports the change on the action bar
 * and takes one item from the stack unless user.method_7337() is true. If a stat the item would
 * raise is already at its cap, nothing changes and the stack stays whole. Its tooltip adds one
 * line for each nonzero change.
 */
package com.fenvirel.kritical;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3532;

public class FenvirelKriticalConsumable extends class_1792 {
	/**
	 * Added to the chance in percentage points; 0 means the item does not touch chance.
	 */
	private final double criticalChanceChange;
	/**
	 * Added to the damage percentage; 0 means the item does not touch damage.
	 */
	private final double criticalDamageChange;

	public FenvirelKriticalConsumable(class_1792.class_1793 settings, double criticalChanceChange, double criticalDamageChange) {
		super(settings);
		this.criticalChanceChange = criticalChanceChange;
		this.criticalDamageChange = criticalDamageChange;
	}

	/**
	 * Handles using the item: checks the caps, applies the changes, reports them, then consumes
	 * one item.
	 */
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		class_1324 criticalChanceAttr = user.method_5996(FenvirelKritical.CRITICAL_CHANCE);
		class_1324 criticalDamageAttr = user.method_5996(FenvirelKritical.CRITICAL_DAMAGE);

		// Check if the attributes are already maxed out
		if ((criticalChanceChange > 0 && criticalChanceAttr.method_6194() >= 150.0) ||
				(criticalDamageChange > 0 && criticalDamageAttr.method_6194() >= 500.0)) {
			// The check looks only at stats the item would raise, but one capped stat is enough to
			// refuse. For example, an omni gemstone used at chance 150 and damage 200 is refused,
			// while a force gem at those same values still works.
			user.method_7353(class_2561.method_43470("You cannot use this item because your stats are at maximum!"), true); // Action bar message
			return class_1271.method_22431(stack); // Do not consume the item
		}

		// Apply the attribute changes
		if (criticalChanceChange != 0.0) {
			// For example, a base of 145 plus an epic precision's 12 gives 157, which is stored as
			// 150.
			criticalChanceAttr.method_6192(class_3532.method_15350(criticalChanceAttr.method_6201() + criticalChanceChange, 0.0, 150.0));
		}
		if (criticalDamageChange != 0.0) {
			// Clamped to the attribute's own range, as the chance is above.
			criticalDamageAttr.method_6192(class_3532.method_15350(criticalDamageAttr.method_6201() + criticalDamageChange, 100.0, 500.0));
		}

		// Log the changes to the player via action bar
		if (criticalDamageChange != 0.0 && criticalChanceChange != 0.0) {
			// Only omni gemstones reach this branch, since they are the only items that change
			// both stats.
			user.method_7353(
					class_2561.method_43470("CritChance : +" + criticalChanceChange + "CritDamage : +" + criticalDamageChange)
							.method_27692(class_124.field_1060),
					true // Action bar message
			);
		}
		else if (criticalDamageChange != 0.0) {
			user.method_7353(
				class_2561.method_43470("CritDamage : +" + criticalDamageChange)
					.method_27692(class_124.field_1060),
				true // Action bar message
			);
		}
		else if (criticalChanceChange != 0.0) {
			user.method_7353(
				class_2561.method_43470("CritChance : +" + criticalChanceChange)
					.method_27692(class_124.field_1060),
				true // Action bar message
			);
		}

		// Consume the item
		if (!user.method_7337()) {
			// The early return above skips this step, so a refused use never takes an item.
			stack.method_7934(1);
		}

		return class_1271.method_22427(stack);
	}

	/**
	 * Lines are added after those from super. Green is used for a positive change and
	 * class_124.field_1061 for any other, so COMMON_GEMSTONE shows "Critical Chance: +1.5%" and
	 * "Critical Damage: +5.0%".
	 */
	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		super.method_7851(stack, context, tooltip, type);
		if (criticalChanceChange != 0.0) {
			tooltip.add(class_2561.method_43470("Critical Chance: " +
					(criticalChanceChange > 0 ? "+" : "-") + criticalChanceChange + "%")
					.method_27692(criticalChanceChange > 0 ? class_124.field_1060 : class_124.field_1061));
		}
		if (criticalDamageChange != 0.0) {
			tooltip.add(class_2561.method_43470("Critical Damage: " +
					(criticalDamageChange > 0 ? "+" : "-") + criticalDamageChange + "%")
					.method_27692(criticalDamageChange > 0 ? class_124.field_1060 : class_124.field_1061));
		}
	}
}
