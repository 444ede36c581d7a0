// Stand-in: the item renderer, printing what it draws.
package net.minecraft.client.renderer;

public class RenderItem {
    public void func_180450_b(net.minecraft.item.ItemStack stack, int x, int y) { System.out.println("  item " + stack); }
}
