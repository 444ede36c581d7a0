// Stand-in for the game client; main is the example.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;
import net.minecraft.block.Block;
import net.minecraft.client.gui.*;
import net.minecraft.client.network.*;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import sydefen.commandicons.CommandIcons;

public class Minecraft {
    private static Minecraft client;
    public int field_71443_c = 854, field_71440_d = 480;
    public GuiIngame field_71456_v = new GuiIngame();
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    private NetHandlerPlayClient connection = new NetHandlerPlayClient();
    /**
     * Null until start() runs, while the game sets its instance in its constructor.
     */
    public static Minecraft func_71410_x() { return client; }
    public NetHandlerPlayClient func_147114_u() { return connection; }
    /**
     * A new renderer on each call, where the game returns the one it keeps; the texture manager
     * below does the same.
     */
    public RenderItem func_175599_af() { return new RenderItem(); }
    public TextureManager func_110434_K() { return new TextureManager(); }
    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        MinecraftForge.EVENT_BUS.post(event);
        ScaledResolution r = new ScaledResolution(this);
        (field_71462_r = event.getGui()).func_146280_a(this, r.func_78326_a(), r.func_78328_b());
    }
    // Once a run: content, the player Steve, and the mod as the loader makes it.
    public static Minecraft start() {
        if (client != null) return client;
        client = new Minecraft();
        for (String id : "diamond diamond_pickaxe diamond_sword enchanted_book spawn_egg".split(" ")) new Item(id);
        new Block("dirt"); new Block("stone");
        client.connection.func_175106_d().add(new NetworkPlayerInfo(new GameProfile("Steve")));
        new CommandIcons();
        return client;
    }
    public static void main(String[] args) throws InterruptedException {
        Minecraft mc = start();
        mc.func_147108_a(new GuiChat(args.length > 0 ? args[0] : ""));
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(50)) mc.field_71462_r.func_73876_c();
        mc.field_71462_r.func_73863_a(0, 0, 0);
    }
}
