/*
 * Draws a crit-stats panel over class_490's background. After drawBackground finishes, it reads
 * the player's CRITICAL_CHANCE and CRITICAL_DAMAGE attribute values and blits a 140 by 50 region
 * of TEXTURE at an offset from the screen centre. It then writes each value, followed by " %", on
 * top of that panel. Extending class_437 lets it read field_22789, field_22790 and field_22793.
 */
package com.fenvirel.kritical.mixin;

import com.fenvirel.kritical.FenvirelKritical;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_490.class)
public class KriticalScreenMixin extends class_437 {

    @Unique
    private static final class_2960 TEXTURE = class_2960.method_60655("fenvirel_kritical", "textures/kgui.png");

    /**
     * Needed to compile, since class_437's constructor takes a class_2561 title.
     */
    protected KriticalScreenMixin(class_2561 title) {
        super(title);
    }
    /**
     * Captured once, when the instance is built, from class_310's field_1724. If it was null then,
     * it stays null for this screen's life, and the assert below only fires when the JVM runs with
     * assertions enabled.
     */
    private final class_1657 player = class_310.method_1551().field_1724;

    @Inject(at = @At("TAIL"), method = "drawBackground")
    protected void drawBackground(class_332 context, float delta, int mouseX, int mouseY, CallbackInfo info)
    {
        assert player != null;
        // Shown as raw doubles with no rounding or scaling, so a value of 25 prints as "25.0 %".
        double critChance = player.method_45325(FenvirelKritical.CRITICAL_CHANCE);
        double critDamage = player.method_45325(FenvirelKritical.CRITICAL_DAMAGE);
        // The screen's centre, read at each draw: field_22789 and field_22790 are still 0 when the
        // instance is built, and the game sets them before drawing.
        int originX = this.field_22789 / 2;
        int originY = this.field_22790 / 2;

        // Added to the centre, so on an 854 by 480 screen the panel's corner sits at (427 + 375,
        // 240 + 220) = (802, 460).
        int offsetX = 375;
        int offsetY = 220;

        int textOffsetX = 50;
        int textOffsetY = 5;

        // The panel is drawn first, so the text lands on top of it.
        context.method_25302(TEXTURE,originX + offsetX,originY + offsetY,0,0,140,50);
                // Both lines share the panel corner's x plus 50; their y values are the corner
                // plus 11 and plus 31, so they sit 20 pixels apart.
                context.method_25303(
                        field_22793,
                        critChance + " %",
                        originX + offsetX + textOffsetX,
                        originY + offsetY + textOffsetY + 6,
                        0xFFFFFF55);
                context.method_25303(
                        field_22793,
                        critDamage + " %",
                        originX + offsetX + textOffsetX,
                        originY + offsetY + textOffsetY + 26,
                        0xFFDF5050);
    }
}
