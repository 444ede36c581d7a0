/*
 * Draws an ItemStack with the game's item renderer, or the TexRef region of a texture under
 * textures/, in an 8 by 8 box at x,y; other values draw nothing.
 */
package sydefen.commandicons;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/** Draws an icon 8 units wide; nothing for null. */
final class LegacyIconRenderer {
    static void draw(Object icon, int x, int y) {
        Minecraft mc = Minecraft.func_71410_x();
        if (icon instanceof ItemStack) {
            // Items are 16 units wide.
            GL11.glPushMatrix(); GL11.glTranslatef(x, y, 0); GL11.glScalef(0.5F, 0.5F, 1);
            // Drawn at 0,0 since the translate already moved it; the pop then undoes the translate
            // and the half scale.
            mc.func_175599_af().func_180450_b((ItemStack) icon, 0, 0);
            GL11.glPopMatrix();
        } else if (icon instanceof TexRef) {
            TexRef t = (TexRef) icon;
            mc.func_110434_K().func_110577_a(new ResourceLocation("textures/" + t.path));
            Gui.func_152125_a(x, y, t.u, t.v, t.w, t.h, 8, 8, t.texW, t.texH);
        }
    }
}
