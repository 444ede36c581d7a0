// Stand-in: the GUI size, the window halved.
package net.minecraft.client.gui;

public class ScaledResolution {
    private final net.minecraft.client.Minecraft mc;
    public ScaledResolution(net.minecraft.client.Minecraft mc) { this.mc = mc; }
    public int func_78326_a() { return mc.field_71443_c / 2; }
    public int func_78328_b() { return mc.field_71440_d / 2; }
}
