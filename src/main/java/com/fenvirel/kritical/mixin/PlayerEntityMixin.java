/*
 * Replaces class_1657's method_7324 with a full copy of the game's attack routine, in which the
 * base damage is multiplied by CritModifier on a crit and by twice that on a hyper-crit. A hook on
 * useRiptide stores its damage in RTdmg, and method_7324 uses that value in place of the attack
 * attribute while method_6123 is true. A hook on createPlayerAttributes adds CRITICAL_CHANCE and
 * CRITICAL_DAMAGE to the returned builder. Crit sounds and the repeated method_7277 calls only
 * follow a hit whose method_5643 returned true.
 */
package com.fenvirel.kritical.mixin;

import com.fenvirel.kritical.FenvirelKritical;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1508;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1890;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3483;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_9109;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    /**
     * The mixed-in instance viewed as class_1657, cast once per instance so every method below can
     * call it directly.
     */
    @Unique
    private class_1657 player = (class_1657)(Object) this;

    /**
     * Starts at 0 and is only written by riptideMixin. Nothing here resets it, so later attacks
     * made while method_6123 is true reuse the last stored value.
     */
    @Unique
    public float RTdmg = 0f;

    // keeps the riptide attack damage for use in the attack below
    @Inject(at = @At("TAIL"), method = "useRiptide")
    public void riptideMixin(int riptideTicks, float riptideAttackDamage, class_1799 stack, CallbackInfo ci)
    {
        RTdmg = riptideAttackDamage;
    }

    /**
     * The target class's own method; the attack subtracts the base damage from its result to get
     * extraDamage.
     */
    @Shadow
    protected abstract float method_59903(class_1297 target, float baseDamage, class_1282 damageSource);

    /**
     * Reads the field_23722 attribute; on a class_3218 world it passes that value through
     * class_1890.method_60175 with the main-hand stack, otherwise it returns the raw value.
     */
    @Unique
    float GetKnockbackAgainst(class_1297 target, class_1282 damageSource){
        float knockback = (float) player.method_45325(class_5134.field_23722);
        return player.method_37908() instanceof class_3218 serverWorld
                ? class_1890.method_60175(serverWorld, player.method_59958(), target, damageSource, knockback)
                : knockback;
    }
    /**
     * Vanilla attack with critical and hyper-critical damage applied.
     */
    @Overwrite
	public void method_7324(class_1297 target) {
		// Both early returns come before method_7350, so a rejected target leaves that call, and
		// everything after it, undone.
		if (!target.method_5732()) {
			return;
		}
		if (target.method_5698(player)) {
			return;
		}
		float damage = player.method_6123() ? RTdmg : (float)player.method_45325(class_5134.field_23721);
		class_1799 itemStack = player.method_59958();
		class_1282 damageSource = player.method_48923().method_48802(player);
		// Only the bonus above the base is kept here, so a method_59903 result of 9 on a base of 7
		// gives extraDamage 2.
		float extraDamage = method_59903(target, damage, damageSource) - damage;
		float cooldown = player.method_7261(0.5f);
		// Quadratic cooldown scaling: a cooldown of 0.5 gives 0.2 + 0.25 × 0.8 = 0.4 of the
		// damage, and a full 1.0 keeps it all, while extraDamage below scales linearly.
		damage *= 0.2f + cooldown * cooldown * 0.8f;
		extraDamage *= cooldown;
		// Called only after cooldown has been read from method_7261.
		player.method_7350();
		// A projectile target that method_59859 accepts gets a sound and the attack ends with no
		// damage dealt.
		if (target.method_5864().method_20210(class_3483.field_51503) && target instanceof class_1676) {
			class_1676 projectileEntity = (class_1676)target;
			if (projectileEntity.method_59859(class_9109.field_51509, player, player, true)) {
				player.method_37908().method_54762(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14914, player.method_5634());
				return;
			}
		}
		// With both parts at zero or below, nothing happens at all: no hit, no sound, no crit.
		if (damage > 0.0f || extraDamage > 0.0f) {
			boolean strongAttack = cooldown > 0.9f;
			boolean sprintAttack = false;
			if (player.method_5624() && strongAttack) {
				player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14999, player.method_5634(), 1.0f, 1.0f);
				sprintAttack = true;
			}
			// The item's bonus is added before the crit scaling, so the modifier multiplies it
			// too, while extraDamage is added afterwards unscaled: damage 7 with modif 1.5 and
			// extraDamage 2 gives 12.5 on a crit and 23 on a hyper-crit.
			damage += itemStack.method_7909().method_58403(target, damage, damageSource);
			boolean properAttack = strongAttack && player.field_6017 > 0.0f && !player.method_24828() && !player.method_6101() && !player.method_5799() && !player.method_6059(class_1294.field_5919) && !player.method_5765() && target instanceof class_1309;
			// Both checks run on every attack, independently of properAttack; HyperCrit is tested
			// first below, so it wins when both are true.
			boolean crit = FenvirelKritical.IsCrit(player);
			boolean HyperCrit = FenvirelKritical.IsHyperCrit(player);

			//critical hit
			if(HyperCrit){
				double modif = FenvirelKritical.CritModifier(player);
				damage *= (float)(modif * 2);
			}else if(crit){
				double modif = FenvirelKritical.CritModifier(player);
				damage *= (float)modif;
			}
			// properAttack from here on only steers the sweep check and which sound plays.
			properAttack &= !player.method_5624();
			float finalDamage = damage + extraDamage;
			boolean isSword = false;
			double moved = player.field_5973 - player.field_6039;
			// A sweep needs a full-strength, non-sprint, non-proper hit on the ground, movement
			// below method_6029, and a class_1829 in the main hand.
			if (strongAttack && !properAttack && !sprintAttack && player.method_24828() && moved < (double)player.method_6029()
					&& player.method_5998(class_1268.field_5808).method_7909() instanceof class_1829) {
				isSword = true;
			}
			// Health before the hit, read again at the end to measure what was dealt; it stays 0
			// for other target types, which the end block skips.
			float targetHealth = 0.0f;
			if (target instanceof class_1309) {
				class_1309 livingEntity = (class_1309)target;
				targetHealth = livingEntity.method_6032();
			}
			// Saved so a class_3222 target flagged by field_6037 can have its velocity restored
			// after the knockback packet is sent.
			class_243 vec3d = target.method_18798();
			// The method_5643 result decides everything after: on false only the sound in the else
			// branch plays.
			boolean targetDamaged = target.method_5643(damageSource, finalDamage);
			if (targetDamaged) {
				// Sprint attacks add 1 and both paths halve the total; yaw is turned from degrees
				// into radians with PI / 180.
				float knockback = GetKnockbackAgainst(target, damageSource) + (sprintAttack ? 1.0f : 0.0f);
				if (knockback > 0.0f) {
					if (target instanceof class_1309) {
						class_1309 livingEntity2 = (class_1309)target;
						livingEntity2.method_6005(knockback * 0.5f, class_3532.method_15374(player.method_36454() * ((float)Math.PI / 180)), -class_3532.method_15362(player.method_36454() * ((float)Math.PI / 180)));
					} else {
						target.method_5762(-class_3532.method_15374(player.method_36454() * ((float)Math.PI / 180)) * knockback * 0.5f, 0.1, class_3532.method_15362(player.method_36454() * ((float)Math.PI / 180)) * knockback * 0.5f);
					}
					player.method_18799(player.method_18798().method_18805(0.6, 1.0, 0.6));
					player.method_5728(false);
				}
				if (isSword) {
					// Multiplication binds first: 1 + attribute × damage, and damage already
					// carries the crit factor, so an attribute of 0.5 with damage 8 gives 5.
					float sweepDamage = 1.0f + (float)player.method_45325(class_5134.field_51577) * damage;
					for (class_1309 entity : player.method_37908().method_18467(class_1309.class, target.method_5829().method_1009(1.0, 0.25, 1.0))) {
						// Skips the attacker, the main target, entities method_5722 accepts,
						// class_1531 entities with method_6912 set, and any whose method_5858
						// value is 9 or more.
						if (entity == player || entity == target || player.method_5722(entity) || entity instanceof class_1531 && ((class_1531)entity).method_6912() || !(player.method_5858(entity) < 9.0)) continue;
						float sweepHit = method_59903(entity, sweepDamage, damageSource) * cooldown;
						entity.method_6005((double)0.4f, class_3532.method_15374(player.method_36454() * ((float)Math.PI / 180)), -class_3532.method_15362(player.method_36454() * ((float)Math.PI / 180)));
						entity.method_5643(damageSource, sweepHit);
						if (!(player.method_37908() instanceof class_3218)) continue;
						class_1890.method_60107((class_3218)player.method_37908(), entity, damageSource);
					}
					player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14706, player.method_5634(), 1.0f, 1.0f);
					player.method_7263();
				}
				if (target instanceof class_3222 && target.field_6037) {
					((class_3222)target).field_13987.method_14364(new class_2743(target));
					target.field_6037 = false;
					target.method_18799(vec3d);
				}

				//critical hit
				if(HyperCrit){
					//spawn particle at impact location
					player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), FenvirelKritical.HYPER_CRIT, player.method_5634(), 0.8f, 1.0f);
					// A hyper-crit repeats method_7277 on the same target three times, against
					// once for a plain crit.
					player.method_7277(target); //1
					player.method_7277(target); //2
					player.method_7277(target); //3
				}else if(crit){
					//spawn particle at impact location
					player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15016, player.method_5634(), 1.0f, 1.0f);
					player.method_7277(target);
				}
				// The normal strong or weak hit sound plays only when neither a proper attack nor
				// a sweep happened.
				if (!properAttack && !isSword) {
					if (strongAttack) {
						player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14840, player.method_5634(), 1.0f, 1.0f);
					} else {
						player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14625, player.method_5634(), 1.0f, 1.0f);
					}
				}
				if (extraDamage > 0.0f) {
					player.method_7304(target);
				}
				player.method_6114(target);
				class_1297 hitEntity = target;
				// Post-hit item effects go to field_7007 when the target is a class_1508, not to
				// the target itself.
				if (target instanceof class_1508) {
					hitEntity = ((class_1508)target).field_7007;
				}
				boolean postHit = false;
				if (player.method_37908() instanceof class_3218) {
					if (hitEntity instanceof class_1309) {
						postHit = itemStack.method_7979((class_1309)hitEntity, player);
					}
					class_1890.method_60107((class_3218)player.method_37908(), target, damageSource);
				}
				if (!player.method_37908().field_9236 && !itemStack.method_7960() && hitEntity instanceof class_1309) {
					if (postHit) {
						itemStack.method_59979((class_1309)hitEntity, player);
					}
					if (itemStack.method_7960()) {
						// The emptied stack is cleared from field_5808 when it is the same object
						// as method_6047(), otherwise from field_5810.
						if (itemStack == player.method_6047()) {
							player.method_6122(class_1268.field_5808, class_1799.field_8037);
						} else {
							player.method_6122(class_1268.field_5810, class_1799.field_8037);
						}
					}
				}
				if (target instanceof class_1309) {
					// Health lost, e.g. 4.5, adds round(45) = 45 to the stat and spawns (int)2.25
					// = 2 particles, because it is above 2.
					float dealt = targetHealth - ((class_1309)target).method_6032();
					player.method_7339(class_3468.field_15399, Math.round(dealt * 10.0f));
					if (player.method_37908() instanceof class_3218 && dealt > 2.0f) {
						int particleCount = (int)((double)dealt * 0.5);
						((class_3218)player.method_37908()).method_14199(class_2398.field_11209, target.method_23317(), target.method_23323(0.5), target.method_23321(), particleCount, 0.1, 0.0, 0.1, 0.2);
					}
				}
				// Applied once per landed hit, after all the effects above.
				player.method_7322(0.1f);
			} else {
				player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14914, player.method_5634(), 1.0f, 1.0f);
			}
		}

	}

    /**
     * require and allow at 1 make the mixin fail unless exactly one RETURN point matches, so the
     * two attributes are added exactly once.
     */
    @Inject(method = "createPlayerAttributes()Lnet/minecraft/entity/attribute/DefaultAttributeContainer$Builder;", require = 1, allow = 1, at = @At(value = "RETURN"))
    private static void addKriticalPlayerAttributes(CallbackInfoReturnable<class_5132.class_5133> info)
    {

        info.getReturnValue().method_26867(FenvirelKritical.CRITICAL_CHANCE);
        info.getReturnValue().method_26867(FenvirelKritical.CRITICAL_DAMAGE);
    }
}
