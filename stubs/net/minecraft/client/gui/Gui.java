// Stand-in: drawing helpers, drawing nothing.
package net.minecraft.client.gui;

/**
 * Draws nothing, unlike the game's Gui.
 */
public class Gui {
    public static void func_73734_a(int l, int t, int r, int b, int color) {}
    public static void func_152125_a(int x, int y, float u, float v, int w, int h, int dw, int dh, float tw, float th) {}
}
