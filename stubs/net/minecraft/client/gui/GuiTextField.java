// Stand-in: the game's text field.
package net.minecraft.client.gui;

public class GuiTextField {
    public int field_146218_h;
    private String text = "";
    private int cursor;
    public GuiTextField(int width) { field_146218_h = width; }
    public String func_146179_b() { return text; }
    public int func_146198_h() { return cursor; }
    /**
     * No maximum length, unlike the game's field.
     */
    public void func_146180_a(String value) { text = value; cursor = value.length(); }
    public void func_146190_e(int at) { cursor = at; }
}
