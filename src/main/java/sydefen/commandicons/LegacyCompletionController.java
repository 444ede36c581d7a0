package sydefen.commandicons;

import java.util.List;

/** Drives the popup: local candidates, Tab cycling, and the server's completions. */
public final class LegacyCompletionController {
    /**
     * The field's new text and where its cursor goes.
     */
    static final class Edit {
        final String text;
        final int cursor;
        Edit(String text, int cursor) { this.text = text; this.cursor = cursor; }
    }

    final CompletionListModel model = new CompletionListModel();
    private String text, scheduled, awaited, replyFor;
    private String[] reply;
    private int cursor, pointerX, pointerY;
    private boolean hidden, tabbing, server = true;
    private long due, askedAt;

    boolean needsInput(String text, int cursor) { return !text.equals(this.text) || cursor != this.cursor; }
    void input(String text, int cursor, List<String> candidates, long now) {
        // The popup stays hidden while only the cursor moves; any text change shows it again.
        hidden &= text.equals(this.text);
        this.text = text; this.cursor = cursor; tabbing = false;
        model.set(candidates);
        // The server is asked for commands once typing pauses.
        scheduled = server && text.startsWith("/") ? text.substring(0, cursor) : null;
        // Each input pushes the request to 150 ms after it.
        due = now + 150;
    }
    // The word completed starts after the last space before the cursor, and after a leading "/".
    private int start() { return Math.max(text.lastIndexOf(' ', cursor - 1) + 1, text.startsWith("/") ? 1 : 0); }

    String request(long now) {
        // A server that leaves a request 2 s unanswered is asked no more.
        if (awaited != null && now - askedAt >= 2000L) disableServer();
        // Only one request is out at a time.
        if (scheduled == null || awaited != null || now < due) return null;
        askedAt = now; awaited = scheduled; scheduled = null;
        return awaited;
    }
    /** Claims only an awaited reply, so the game's own still reach it. */
    boolean receive(String[] values) {
        if (awaited == null) return false;
        reply = values; replyFor = awaited; awaited = null;
        return true;
    }
    /** True when a reply was kept; it joins the list only while its text is still before the cursor. */
    boolean drain() {
        if (reply == null) return false;
        // This is 1 only on the command name ("/gi" gives 1, "/give x di" at 10 gives 8), so a
        // server's leading "/" is dropped there.
        boolean command = start() == 1;
        // A reply for older text is dropped, yet still counts as taken.
        if (text.substring(0, cursor).equals(replyFor)) for (String v : reply) model.add(command && v.startsWith("/") ? v.substring(1) : v);
        reply = null;
        return true;
    }
    void disableServer() { server = false; scheduled = awaited = null; }
    boolean pending() { return scheduled != null || awaited != null; }
    boolean visible() { return !hidden && model.size() > 0; }
    void show() { hidden = false; }
    void hide() { hidden = true; }
    void move(int rows) { model.select(model.selected() + rows); }
    void scroll(int rows) { model.setOffset(model.offset() + rows); }
    /** A still pointer selects nothing, so it cannot undo keyboard moves. */
    void hover(int rawX, int rawY, int index) {
        if (rawX == pointerX && rawY == pointerY) return;
        pointerX = rawX; pointerY = rawY;
        if (index >= 0 && index < model.size()) model.select(index);
    }
    Edit accept(int direction, boolean tab) {
        if (model.size() == 0) return null;
        // The first Tab takes the selection as it is; later ones wrap: 3 entries, selected 0,
        // direction -1 gives 2.
        if (tab && tabbing) model.select(Math.floorMod(model.selected() + direction, model.size()));
        String done = text.substring(0, start()) + model.get(model.selected());
        Edit edit = new Edit(done + text.substring(cursor), done.length());
        // The list stands for the Tab's edit, so the next Tab steps on.
        if (tab) { text = edit.text; cursor = edit.cursor; tabbing = true; }
        return edit;
    }
}
