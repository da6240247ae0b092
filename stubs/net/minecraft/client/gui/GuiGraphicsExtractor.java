// Stand-in for Minecraft's GuiGraphicsExtractor: prints what it draws on a 320 px wide GUI.
package net.minecraft.client.gui;

import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public int guiWidth() { return 320; }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("[hud] fill %d %d %d %d %08X%n", x1, y1, x2, y2, color);
    }

    public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height) {
        System.out.printf("[hud] sprite %s %d %d %d %d%n", sprite, x, y, width, height);
    }
}
