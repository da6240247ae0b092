// Stand-in for Minecraft's Hud.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

public class Hud {
    private final Minecraft minecraft;

    public Hud(Minecraft minecraft) { this.minecraft = minecraft; }

    public static Identifier getMobEffectSprite(String effect) { return Identifier.fromNamespaceAndPath("minecraft", "mob_effect/" + effect); }
    public void extractEffects(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) { }
}
