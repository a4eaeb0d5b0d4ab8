package com.fenvirel.kritical.mixin;

import com.fenvirel.kritical.FenvirelKritical;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1685;
import net.minecraft.class_2616;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1685.class)
public abstract class TridentEntityMixin {


    /**
     * The cast through Object is valid because this class is merged into class_1685.
     */
    public class_1665 projEntity = (class_1665)(Object) this;
    @Inject(method = "onEntityHit", at = @At("TAIL"))
    private void onEntityHit(class_3966 entityHitResult, CallbackInfo ci) {
        class_1297 shooter = projEntity.method_24921();
        // A shooter that is missing or not a class_1309 skips this block, and only the original
        // onEntityHit's hit lands.
        if (shooter instanceof class_1309 livingShooter) {
            class_1297 target = entityHitResult.method_17782();

            boolean critical = false;
            // Unlike arrows, trident damage is not multiplied by speed or clamped.
            double Damage = projEntity.method_7448();
            int FinalDamage = 0;
            double modifier = FenvirelKritical.CritModifier(shooter);
            //critical hit
            if(FenvirelKritical.IsHyperCrit(shooter)){
                critical = true;
                // Truncation comes before doubling; for example 8 * 1.3 = 10.4 becomes 10, then
                // 20.
                FinalDamage = ((int)(Damage * modifier)) * 2;
                //spawn particle at impact location
                if(projEntity.method_37908() instanceof class_3218 serverWorld) {
                    projEntity.method_5783(FenvirelKritical.HYPER_CRIT, 0.8f, 1.0f);
                    // The same packet is sent three times, against once in the normal crit branch.
                    serverWorld.method_14178().method_18751(shooter, new class_2616(target,4));
                    serverWorld.method_14178().method_18751(shooter, new class_2616(target,4));
                    serverWorld.method_14178().method_18751(shooter, new class_2616(target,4));
                }
            }else if(FenvirelKritical.IsCrit(shooter)){
                critical = true;
                FinalDamage = (int)(Damage * modifier);
                //spawn particle at impact location
                if(projEntity.method_37908() instanceof class_3218 serverWorld) {
                    projEntity.method_5783(class_3417.field_15016, 1.0f, 1.0f);
                    serverWorld.method_14178().method_18751(shooter, new class_2616(target,4));
                }
            }

            if(critical){
                // The original onEntityHit has run (its hit, effects and bounce), so this one lands in
                // the target's hurt time and deals only what it exceeds the normal damage by.
                target.method_5643(projEntity.method_48923().method_48799((class_1685)(Object) this, livingShooter), FinalDamage);
            }
        }
    }
}
