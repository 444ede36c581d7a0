/*
 * Runs the mod inside the test client: opening chat swaps in the scaled screen, input goes through
 * its handlers, and draw collects the printed text and icon lines to check. Each test ends by
 * deleting and reloading the preferences and zeroing the mouse, so no setting carries over.
 */
package sydefen.commandicons;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import org.junit.*;
import org.lwjgl.input.*;

// The chat as the stand-in client opens it: 427 by 240 units at scale 1.
public class CommandIconsTest {
    static final Minecraft mc = Minecraft.start();
    static final File PREFS = new File("config/commandicons.properties");
    static ScaledGuiChat chat;

    @After public void reset() { PREFS.delete(); ClientPreferences.load(); Mouse.x = Mouse.y = 0; }

    /**
     * The cast holds only when the event bus let the mod replace the plain chat.
     */
    static void open(String text) { mc.func_147108_a(new GuiChat(text)); chat = (ScaledGuiChat) mc.field_71462_r; }
    static String key(int key) throws IOException { chat.func_73869_a('\0', key); return chat.field_146415_a.func_146179_b(); }
    /**
     * The font and renderers print what they draw, so redirecting System.out captures one frame.
     */
    static String draw() {
        PrintStream out = System.out; ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b)); chat.func_73863_a(0, 0, 0); System.setOut(out);
        return b.toString();
    }

    @Test public void opensPlainChatScaled() throws IOException {
        open("/");
        assertTrue(key(0).equals("/") && chat.field_146415_a.field_146218_h == 387 && draw().endsWith(",228 1x\n"));
        // An anonymous subclass stays as opened, since only exact GuiChat is replaced.
        GuiChat other = new GuiChat("/") {};
        mc.func_147108_a(other);
        assertSame(other, mc.field_71462_r);
    }

    @Test public void scaleButtonAndPreferences() throws IOException {
        open("/give St");
        chat.field_146415_a.func_146190_e(3);
        mc.field_71456_v.func_146158_b().scroll = 5;
        // 400,230 lies in the button area, so the click steps the scale from 1 to 1.5 and saves
        // it.
        chat.func_73864_a(400, 230, 0);
        ClientPreferences.load();
        // 284 by 160 is 427 by 240 divided by 1.5 without the fraction.
        assertEquals(Arrays.asList("1.5", 284, 160, "/give St", 3, 0), Arrays.asList(ClientPreferences.scaleText(), chat.field_146294_l,
            chat.field_146295_m, key(0), chat.field_146415_a.func_146198_h(), mc.field_71456_v.func_146158_b().scroll));
        // With scale=abc the scale reads 1 and, with the button off, the click changes nothing;
        // with icons off no item line is drawn.
        Files.write(PREFS.toPath(), "scale=abc\nbutton=false\nicons=false".getBytes());
        ClientPreferences.load();
        open("/give x dia");
        chat.func_73864_a(400, 230, 0);
        String shown = draw();
        assertTrue(ClientPreferences.scale() == 1 && shown.contains("diamond") && !shown.contains("item") && !shown.contains("abcx"));
    }

    @Test public void keysCompleteMoveHideAndShow() throws IOException {
        open("/give x di");
        chat.func_73869_a('a', 30);
        assertTrue(draw().matches("(?s).*188 diamond\n  item minecraft:diamond\n.*_pickaxe\n  item .*_sword\n  item .*"));
        // Page Down then Up leaves the second entry selected, so the Tabs give pickaxe, sword,
        // diamond; Shift (42) steps back to sword, and after Escape (1) Tab still steps on to
        // diamond.
        key(209); key(200);
        String line = key(15) + key(15) + key(15);
        Keyboard.held.add(42);
        line += key(15);
        Keyboard.held.clear();
        key(1);
        assertFalse(draw().contains("text 6,"));
        assertEquals("/give x diamond_pickaxe/give x diamond_sword/give x diamond/give x diamond_sword/give x diamond", line + key(15));
    }

    @Test public void mouseScrollsHoversAndClicks() throws IOException {
        open("/");
        Mouse.x = 20; Mouse.y = 178; Mouse.wheel = -120;
        chat.func_146274_d();
        assertTrue(draw().contains("text 6,128 fill\n"));
        Mouse.y = 198;
        draw();
        assertEquals("/tp", key(15));
        chat.func_73864_a(10, 163, 0);
        assertEquals("/gamemode", key(0));
    }

    @Test public void serverRepliesMergeAndTheGamesPassOn() throws Exception {
        open("hello");
        key(15);
        chat.func_184072_a("hi");
        assertTrue(chat.completions[0].equals("hi") && !draw().contains("text 6,"));
        key(15);
        // A request waits 150 ms after the input, so only the tick after the sleep sends it.
        chat.field_146415_a.func_146180_a("/give x d");
        chat.func_73876_c();
        String sent = "" + mc.func_147114_u().sent;
        Thread.sleep(200);
        chat.func_73876_c();
        assertEquals("[][tab complete /give x d]", sent + mc.func_147114_u().sent);
        // The awaited reply is claimed, so completions keep hi and dirt is added to the popup.
        chat.func_184072_a("dirt");
        chat.func_73876_c();
        assertTrue(chat.completions[0].equals("hi") && draw().contains("text 6,212 dirt\n"));
        // Unanswered from 150 until 2150, the server is asked no more and nothing stays pending.
        LegacyCompletionController c = new LegacyCompletionController();
        c.input("/gi", 3, Arrays.asList(), 0);
        assertTrue(c.request(150) != null && c.request(2150) == null && !c.pending());
    }

    static String icon(String before, String value) {
        Object icon = IconResolver.resolve(before, value, PlatformImpl.INSTANCE, "pig"::equals);
        return (icon instanceof TexRef ? ((TexRef) icon).path : icon) + " ";
    }

    @Test public void iconRules() {
        assertEquals("environment/rain.png environment/moon_phases.png blocks/wool_colored_red.png items/barrier.png "
            + "minecraft:enchanted_book minecraft:spawn_egg null null ", icon("/weather ", "rain") + icon("/time set ", "midnight")
            + icon("/scoreboard teams option red color ", "dark_red") + icon("/", "air") + icon("/", "mending")
            + icon("/", "creeper") + icon("/", "pig") + icon("/", "hello"));
    }
}
