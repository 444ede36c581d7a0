// Stand-in: the game's screen.
package net.minecraft.client.gui;

import java.io.IOException;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    public FontRenderer field_146289_q;
    public void func_146280_a(Minecraft mc, int w, int h) { field_146297_k = mc; field_146289_q = mc.field_71466_p; field_146294_l = w; field_146295_m = h; func_73866_w_(); }
    public void func_73866_w_() {}
    public void func_73876_c() {}
    public void func_73863_a(int x, int y, float delta) {}
    protected void func_73869_a(char c, int key) throws IOException {}
    protected void func_73864_a(int x, int y, int button) throws IOException {}
    /**
     * Empty, where the game's version reads the mouse and calls func_73864_a on a press.
     */
    public void func_146274_d() throws IOException {}
}
