/*
 * Replaces the chat screen so its layout is built and drawn at the ClientPreferences scale, with a
 * completion popup run by a LegacyCompletionController whose model is drawn here. refresh passes
 * the text, cursor and locally built candidates to the controller on init, key press, func_73876_c
 * and draw. func_73876_c also drains results and sends controller requests through
 * LegacyCompletionBackend, while func_184072_a feeds replies back. Keys, the wheel and clicks
 * inside the popup move the selection and write the accepted edit into field_146415_a; a fallback
 * path hands Tab to the inherited handler and waits up to 2000 ms for its reply. A scale button
 * cycles the preference and rebuilds the screen, keeping the typed text.
 */
package sydefen.commandicons;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/** Chat GUI drawn at a configurable scale with a local completion popup. */
public final class ScaledGuiChat extends GuiChat {
    /**
     * The popup is the controller's own model, so selection and scroll changes made through the
     * controller are what gets drawn.
     */
    private final LegacyCompletionController controller = new LegacyCompletionController();
    private final CompletionListModel popup = controller.model;
    /**
     * Player names from the last refresh; the icon resolver's predicate checks against them while
     * drawing.
     */
    private List<String> playerNames = Collections.emptyList();
    /**
     * Popup width in scaled units, recomputed by measure whenever the candidate list may have
     * changed.
     */
    private int boxWidth;
    /**
     * vanillaTabPending marks a Tab handed to the inherited handler whose reply is awaited;
     * vanillaCycling marks that the reply arrived, so later Tabs cycle it without a new request.
     */
    private boolean vanillaTabPending, vanillaCycling;
    private long vanillaRequestedAt;

    public ScaledGuiChat(String initial) { super(initial); }

    @Override public void func_73866_w_() {
        float s = ClientPreferences.scale();
        // Divides both dimensions by the scale before the super call lays out, so the layout fits
        // once drawn through glScalef; e.g. 854 at scale 2 gives 427, and 32 is the floor.
        this.field_146294_l = Math.max(32, (int)Math.floor(this.field_146294_l / s));
        this.field_146295_m = Math.max(32, (int)Math.floor(this.field_146295_m / s));
        super.func_73866_w_();
        if (ClientPreferences.button()) {
            // Narrows the text field to leave room for the scale button at the right edge, with a
            // minimum of 8.
            this.field_146415_a.field_146218_h = Math.max(8, this.field_146294_l - 40);
        }
        // Visible rows come from the space above a 30 px margin at 12 px per row, clamped to 1..8;
        // e.g. a height of 120 gives 90 / 12 = 7 rows.
        popup.setRows(Math.max(1, Math.min(8, (this.field_146295_m - 30) / 12)));
        refresh();
        measure();
    }

    private void refresh() {
        if (this.field_146415_a == null) return;
        String text = this.field_146415_a.func_146179_b();
        int cursor = this.field_146415_a.func_146198_h();
        // Stops here when the controller reports that it needs no new input for this text and
        // cursor.
        if (!controller.needsInput(text, cursor)) return;
        playerNames = LegacyCompletionBackend.players();
        // Candidates are built locally from the item, block and player lists and passed with the
        // current time.
        controller.input(text, cursor, LegacyLocalSuggestions.candidates(text, cursor, true,
            LegacyCompletionBackend.items(), LegacyCompletionBackend.blocks(), playerNames),
            System.currentTimeMillis());
        measure();
    }

    @Override public void func_73876_c() {
        super.func_73876_c();
        refresh();
        // Re-measures only when drain reports a change, keeping the width in step with the list.
        if (controller.drain()) measure();
        long now = System.currentTimeMillis();
        // A Tab handed to the inherited handler that gets no reply within 2000 ms disables server
        // completion in the controller.
        if (vanillaTabPending && now - vanillaRequestedAt >= 2000L) {
            vanillaTabPending = false; controller.disableServer();
        }
        // Controller requests are held back while an inherited Tab is awaited, so the two never
        // overlap.
        if (!vanillaTabPending) {
            String request = controller.request(now);
            if (request != null) LegacyCompletionBackend.request(request);
        }
    }

    @Override public void func_184072_a(String... values) {
        // Replies the controller claims stop here; otherwise a pending inherited Tab takes them
        // and switches to cycling mode.
        if (controller.receive(values)) return;
        if (vanillaTabPending) { vanillaTabPending = false; vanillaCycling = true; super.func_184072_a(values); }
    }

    private boolean visible() { return controller.visible(); }
    /**
     * The popup's top edge sits 18 px above the bottom plus 12 px per row.
     */
    private int top() { return this.field_146295_m - 18 - popup.rows() * 12; }
    private void measure() {
        boxWidth = 40;
        for (int i = 0; i < popup.size(); i++) {
            // Each entry's text width plus 16 with icons or 6 without; the result is at least 40
            // and is capped at the screen width less 8.
            boxWidth = Math.max(boxWidth, this.field_146289_q.func_78256_a(popup.get(i)) + (ClientPreferences.icons() ? 16 : 6));
        }
        boxWidth = Math.min(boxWidth, this.field_146294_l - 8);
    }
    /**
     * Hit test in scaled coordinates over the box starting at x = 4; always false while the popup
     * is hidden.
     */
    private boolean inside(double x, double y) { return visible() && x >= 4 && x < 4 + boxWidth && y >= top() && y < this.field_146295_m - 18; }
    private void complete(boolean tab, int direction) {
        LegacyCompletionController.Edit edit = controller.accept(direction, tab);
        // A null edit means nothing was accepted, so the field stays untouched.
        if (edit == null) return;
        this.field_146415_a.func_146180_a(edit.text); this.field_146415_a.func_146190_e(edit.cursor);
    }

    @Override protected void func_73869_a(char c, int key) throws IOException {
        refresh();
        if (key == 1 && visible()) { controller.hide(); return; }
        // Tab reopens a hidden popup before the visibility check, so the same press also
        // completes.
        if (key == 15) controller.show();
        if (visible()) {
            // The held-key check makes the direction -1 to step backward, otherwise 1.
            if (key == 15) { complete(true, Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54) ? -1 : 1); return; }
            if (Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157)) { /* Ctrl held: keys go to the vanilla handler */ }
            else if (key == 200) { controller.move(-1); return; }
            else if (key == 208) { controller.move(1); return; }
            else if (key == 201) { controller.move(-popup.rows()); return; }
            else if (key == 209) { controller.move(popup.rows()); return; }
        }
        // Tab reaches the inherited handler only for text not starting with "/" and while no
        // controller request is pending.
        if (key == 15) {
            if (this.field_146415_a.func_146179_b().startsWith("/")) return;
            if (controller.pending()) return;
            // Repeated Tab cycles what vanilla received; no request goes out.
            if (!vanillaCycling) { vanillaTabPending = true; vanillaRequestedAt = System.currentTimeMillis(); }
        } else vanillaCycling = false;
        super.func_73869_a(c, key); refresh();
    }

    @Override public void func_146274_d() throws IOException {
        // Converts the raw mouse position to the scaled coordinates set in init, flipping y by
        // subtracting from the height.
        int x = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
        int y = this.field_146295_m - Mouse.getEventY() * this.field_146295_m /
            this.field_146297_k.field_71440_d - 1;
        if (Mouse.getEventDWheel() != 0 && inside(x, y)) {
            // A positive wheel delta scrolls by -3 and a negative one by +3, and the event is not
            // passed on.
            controller.scroll(Mouse.getEventDWheel() > 0 ? -3 : 3);
            return;
        }
        super.func_146274_d();
    }

    @Override public void func_73863_a(int x, int y, float delta) {
        refresh(); float s = ClientPreferences.scale();
        int rawX = Mouse.getX(), rawY = Mouse.getY();
        int hoverX = rawX * this.field_146294_l / this.field_146297_k.field_71443_c;
        int hoverY = this.field_146295_m - rawY * this.field_146295_m / this.field_146297_k.field_71440_d - 1;
        // The hovered index is the offset plus the row under the pointer, or -1 outside; e.g. a
        // pointer 14 px below the top at offset 5 gives index 6.
        controller.hover(rawX, rawY, inside(hoverX, hoverY) ? popup.offset() + ((hoverY - top()) / 12) : -1);
        // Vanilla UI and the popup are drawn scaled; the popup goes on top.
        GL11.glPushMatrix(); GL11.glScalef(s, s, 1.0F);
        // Incoming mouse coordinates are divided by the scale to match the shrunk layout.
        super.func_73863_a((int)Math.floor(x / s), (int)Math.floor(y / s), delta);
        if (visible()) {
            int top = top();
            func_73734_a(4, top, 4 + boxWidth, this.field_146295_m - 18, 0xE0101010);
            for (int row = 0; row < popup.rows(); row++) {
                int index = popup.offset() + row, yRow = top + row * 12;
                if (index == popup.selected()) func_73734_a(4, yRow, 4 + boxWidth, yRow + 12, 0xC0555555);
                String value = popup.get(index);
                String shown = this.field_146289_q.func_78269_a(value,
                    Math.max(4, boxWidth - (ClientPreferences.icons() ? 16 : 6)));
                this.field_146289_q.func_175063_a(shown, 6.0F, yRow + 2,
                    index == popup.selected() ? 0xFFFF00 : 0xFFFFFF);
                if (ClientPreferences.icons()) {
                    // Icons are resolved from the text before the cursor and this entry, with
                    // names checked against the last player list, and drawn 3 px after the trimmed
                    // text.
                    LegacyIconRenderer.draw(IconResolver.resolve(
                        this.field_146415_a.func_146179_b().substring(0, this.field_146415_a.func_146198_h()),
                        value, PlatformImpl.INSTANCE, name -> playerNames.contains(name)),
                        6 + this.field_146289_q.func_78256_a(shown) + 3, yRow + 2);
                }
            }
            if (popup.size() > popup.rows()) {
                // The thumb is proportional to visible over total rows, minimum 3; e.g. 8 rows of
                // 40 entries give a 96 px track and a 19 px thumb, and offset 16 of 32 gives 77 *
                // 16 / 32 = 38.
                int track = popup.rows() * 12, thumb = Math.max(3, track * popup.rows() / popup.size());
                int position = (track - thumb) * popup.offset() / Math.max(1, popup.size() - popup.rows());
                func_73734_a(4 + boxWidth - 2, top + position, 4 + boxWidth, top + position + thumb, -0x555556);
            }
        }
        // The scale button shows the current scale text followed by "x".
        if (ClientPreferences.button()) {
            func_73734_a(this.field_146294_l - 33, this.field_146295_m - 14, this.field_146294_l - 3,
                this.field_146295_m - 2, 0xDA303030);
            this.field_146289_q.func_175063_a(ClientPreferences.scaleText() + "x",
                this.field_146294_l - 31, this.field_146295_m - 12, 0xFFFFFF);
        }
        // Pops the matrix pushed before the scaled drawing.
        GL11.glPopMatrix();
    }

    @Override protected void func_73864_a(int x, int y, int button) throws IOException {
        // On a button hit the text and cursor are saved, the preference cycles, and func_146280_a
        // is re-run with the current ScaledResolution; the saved text and cursor are then written
        // back.
        if (button == 0 && ClientPreferences.buttonHit(x, y, this.field_146294_l, this.field_146295_m)) {
            String text = this.field_146415_a.func_146179_b(); int cursor = this.field_146415_a.func_146198_h();
            ClientPreferences.cycle();
            ScaledResolution r = new ScaledResolution(this.field_146297_k);
            func_146280_a(this.field_146297_k, r.func_78326_a(), r.func_78328_b());
            this.field_146415_a.func_146180_a(text); this.field_146415_a.func_146190_e(cursor);
            refresh();
            this.field_146297_k.field_71456_v.func_146158_b().func_146245_b();
            return;
        }
        // The clicked row becomes an index as in hover and is accepted with direction 0 and no
        // Tab.
        if (button == 0 && inside(x, y)) { popup.select(popup.offset() + (y - top()) / 12); complete(false, 0); return; }
        // Refreshes after the inherited handling, since it may change the text or cursor.
        super.func_73864_a(x, y, button); refresh();
    }
}
