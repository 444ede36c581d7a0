/*
 * Holds the popup's entries, the selected index and the first shown row; select and setRows move
 * the offset so the selection stays among the shown rows.
 */
package sydefen.commandicons;

import java.util.ArrayList;
import java.util.List;

/** The popup's entries, the selected one and the first visible row. */
public final class CompletionListModel {
    private List<String> entries = new ArrayList<>();
    private int selected, offset, rows = 1;

    void set(List<String> values) { entries = new ArrayList<>(values); selected = offset = 0; }
    void add(String value) { if (!entries.contains(value)) entries.add(value); }
    int size() { return entries.size(); }
    String get(int index) { return entries.get(index); }
    int selected() { return selected; }
    int offset() { return offset; }
    int rows() { return Math.min(rows, size()); }
    void setRows(int most) { rows = most; select(selected); }
    void select(int index) {
        selected = Math.max(0, Math.min(size() - 1, index));
        // The offset moves only as far as needed: with 10 entries and 3 rows, selecting 5 from
        // offset 0 gives offset 3.
        setOffset(Math.max(Math.min(offset, selected), selected - rows() + 1));
    }
    void setOffset(int first) { offset = Math.max(0, Math.min(size() - rows(), first)); }
}
