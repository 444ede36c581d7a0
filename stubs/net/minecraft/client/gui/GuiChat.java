// Stand-in: the game's chat screen.
package net.minecraft.client.gui;

public class GuiChat extends GuiScreen {
    private String field_146409_v;
    public GuiTextField field_146415_a;
    public String[] completions;
    public GuiChat(String initial) { field_146409_v = initial; }
    @Override public void func_73866_w_() { field_146415_a = new GuiTextField(field_146294_l - 4); field_146415_a.func_146180_a(field_146409_v); }
    /**
     * Only inserts printable characters; the game's chat also handles Tab, Enter, Escape and arrow
     * keys.
     */
    @Override protected void func_73869_a(char c, int key) throws java.io.IOException {
        GuiTextField f = field_146415_a; String t = f.func_146179_b(); int at = f.func_146198_h();
        if (c >= ' ') { f.func_146180_a(t.substring(0, at) + c + t.substring(at)); f.func_146190_e(at + 1); }
    }
    @Override public void func_73863_a(int x, int y, float delta) { field_146289_q.func_175063_a(field_146415_a.func_146179_b(), 4, field_146295_m - 12, -1); }
    public void func_184072_a(String... values) { completions = values; }
}
