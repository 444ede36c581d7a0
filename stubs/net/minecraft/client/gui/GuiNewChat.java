// Stand-in: the chat history.
package net.minecraft.client.gui;

public class GuiNewChat {
    public int scroll;
    public void func_146245_b() { scroll = 0; }
}
