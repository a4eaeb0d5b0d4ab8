/*
 * Adds crit damage to class_1667 hits. At the head of onHit, when the owner from method_24921 is a
 * class_1309, it multiplies the entity's method_7448 value by its speed. If FenvirelKritical
 * reports a hyper-crit (checked first) or a crit, it scales that product by CritModifier, and
 * doubles it for a hyper-crit. On a class_3218 world it then plays a sound and passes one or three
 * class_2616 objects to method_18751, and finally calls method_5643 on the target with the scaled
 * amount.
 */
package com.fenvirel.kritical.mixin;

import com.fenvirel.kritical.FenvirelKritical;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_2616;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1667.class)
public abstract class ArrowEntityMixin {

    /**
     * The mixed-in instance viewed as class_1665, set once per instance, so the handler can call
     * its methods without casting each time.
     */
    @Unique
    public class_1665 projEntity = (class_1665) (Object) this;

    @Inject(method = "onHit", at = @At("HEAD"))
    private void onEntityHit(class_1309 target, CallbackInfo ci) {
        // method_24921 can give null; the instanceof test below is false for null, so a hit with
        // no owner skips all of this.
        class_1297 shooter = projEntity.method_24921();

        if (shooter instanceof class_1309 livingShooter) {
            // Length of the velocity vector, so a faster hit scales the damage: a method_7448
            // value of 2.0 at speed 3.0 gives a product of 6.0.
            float Speed = (float)projEntity.method_18798().method_1033();
            double Damage = projEntity.method_7448();


            double modifier = FenvirelKritical.CritModifier(shooter);

            boolean critical = false;

            // Only read when critical is true, and both crit branches overwrite it first, so this
            // first value never reaches method_5643.
            int FinalDamage = class_3532.method_15384(class_3532.method_15350(Damage * Speed, 0.0, 1000000.0D));


            //critical hit
            if(FenvirelKritical.IsHyperCrit(shooter)){
                critical = true;
                int dmg = class_3532.method_15384(class_3532.method_15350(Damage * Speed, 0.0, 100000.0D));
                // The int cast truncates before doubling: dmg 6 with modifier 1.25 gives (int)7.5
                // = 7, then 14 rather than 15.
                FinalDamage = ((int)(dmg * modifier)) * 2;
                //spawn particle at impact location
                if(projEntity.method_37908() instanceof class_3218 serverWorld) {
                    projEntity.method_5783(FenvirelKritical.HYPER_CRIT, 0.8f, 1.0f);
                    serverWorld.method_14178().method_18751(shooter, new class_2616(target,4));
                    serverWorld.method_14178().method_18751(shooter, new class_2616(target,4));
                    serverWorld.method_14178().method_18751(shooter, new class_2616(target,4));
                }
            }else if(FenvirelKritical.IsCrit(shooter)){
                critical = true;
                int dmg = class_3532.method_15384(class_3532.method_15350(Damage * Speed, 0.0, 1000000.0D));
                // Same as the hyper-crit case without the doubling: dmg 6 and modifier 1.5 give 9.
                FinalDamage = (int)(dmg * modifier);
                //spawn particle at impact location
                if(projEntity.method_37908() instanceof class_3218 serverWorld) {
                    projEntity.method_5783(class_3417.field_15016, 1.0f, 1.0f);
                    serverWorld.method_14178().method_18751(shooter, new class_2616(target,4));
                }
            }

            if(critical){
                // onHit follows the normal hit, so this one lands in the target's hurt time and deals
                // only what it exceeds the normal damage by; the rest of onHit then applies the
                // arrow's effects.
                target.method_5643(projEntity.method_48923().method_48803((class_1667)(Object) this, livingShooter), FinalDamage);
            }

        }
    }
}
