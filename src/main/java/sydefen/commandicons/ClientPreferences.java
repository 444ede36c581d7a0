/*
 * Keeps the settings in one Properties map filled by load, read by the getters with their
 * defaults, and written back to the file by cycle, which steps the scale through a fixed list.
 */
package sydefen.commandicons;

import java.io.*;
import java.util.*;

/** Scale, scale button and icons, from config/commandicons.properties in the game folder. */
public final class ClientPreferences {
    private static final File FILE = new File("config", "commandicons.properties");
    private static final List<String> SCALES = Arrays.asList("0.5", "0.75", "1", "1.5", "2");
    private static final Properties values = new Properties();

    static void load() {
        values.clear();
        try (InputStream in = new FileInputStream(FILE)) { values.load(in); } catch (IOException e) { /* defaults */ }
    }
    static String scaleText() { return values.getProperty("scale", "1"); }
    /**
     * Text such as abc, or a scale of 0 or less, gives 1.
     */
    static float scale() { try { float s = Float.parseFloat(scaleText()); return s > 0 ? s : 1; } catch (NumberFormatException e) { return 1; } }
    static boolean button() { return !"false".equals(values.getProperty("button")); }
    static boolean icons() { return !"false".equals(values.getProperty("icons")); }
    /**
     * At 427 by 240 the button covers x 394 to 423 and y 226 to 237.
     */
    static boolean buttonHit(int x, int y, int w, int h) { return button() && x >= w - 33 && x < w - 3 && y >= h - 14 && y < h - 2; }
    static void cycle() throws IOException {
        // Unlisted text has index -1 and so restarts at 0.5, as does 2.
        values.setProperty("scale", SCALES.get((SCALES.indexOf(scaleText()) + 1) % SCALES.size()));
        FILE.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(FILE)) { values.store(out, null); }
    }
}
