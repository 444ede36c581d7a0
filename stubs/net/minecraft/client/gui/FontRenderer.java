// Stand-in: a font of 6 units a character that prints what it draws.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78256_a(String s) { return 6 * s.length(); }
    public String func_78269_a(String s, int width) { return s.substring(0, Math.min(s.length(), width / 6)); }
    public void func_175063_a(String s, float x, float y, int color) { System.out.println("text " + (int) x + "," + (int) y + " " + s); }
}
