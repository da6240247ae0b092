/*
 * Adds a blindness icon to the HUD effect area while the effective hide state is on, acting as a
 * visible sign that hiding is active. It reads the player's active effect count, so the icon sits
 * in a slot below the icons already drawn.
 */
package net.pelveno.hider.mixin;

import net.pelveno.hider.HologramHiderMod;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.world.effect.MobEffects;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Hud.class)
public class HudMixin {
    @Shadow @Final private Minecraft minecraft;

    /** Рисует значок слепоты под эффектами игрока, пока голограммы скрыты */
    @Inject(method = "extractEffects", at = @At("TAIL"))
    private void hologramHider$extractFakeBlindnessEffect(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        if (!HologramHiderMod.shouldHideHolograms() || minecraft.player == null) {
            return;
        }

        int x = graphics.guiWidth() - 24;
        // Each active effect moves the icon down 26 pixels: with 2 effects y = 2 + 52 = 54.
        int y = 2 + minecraft.player.getActiveEffects().size() * 26;
        graphics.fill(x, y, x + 22, y + 22, 0xAA202020);
        // The 18x18 sprite is offset by 2 pixels, which centres it inside the 22x22 filled box.
        graphics.blitSprite(
                RenderPipelines.GUI_TEXTURED,
                Hud.getMobEffectSprite(MobEffects.BLINDNESS),
                x + 2,
                y + 2,
                18,
                18
        );
    }
}
