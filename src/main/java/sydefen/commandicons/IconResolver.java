/*
 * Maps a suggestion, with the text before it, to an icon through the Platform, checking in order
 * fixed time and weather pairs, team colors as wool, player names, air, enchantments, items,
 * blocks and entity types.
 */
package sydefen.commandicons;

import java.util.Arrays;
import java.util.function.Predicate;

/** Picks a suggestion's icon: an item stack, a texture, or none. */
public final class IconResolver {
    public static Object resolve(String before, String value, Platform p, Predicate<String> isPlayer) {
        String[] words = (before.startsWith("/") ? before.substring(1) : before).split(" ", -1);
        // The words before the value are its context.
        String context = String.join(" ", Arrays.copyOf(words, words.length - 1));
        switch (context + " " + value) {
            case "time set day": case "time set noon": case "weather clear": return p.resolveTex("sun", null);
            case "time set night": case "time set midnight": return p.resolveTex("moon", null);
            case "weather rain": return p.resolveTex("rain", null);
            case "weather thunder": return p.resolveTex("lightning", null);
            default:
        }
        if (context.matches(p.legacyCommandSyntax() ? "scoreboard teams option \\S+ color" : "team modify \\S+ color")) {
            String wool = p.woolItemId(value);
            return wool != null ? p.createItemStack(wool) : p.resolveTex("wool", value);
        }
        // A player named like an entity, such as pig, gets no icon.
        if (isPlayer.test(value)) return null;
        if (value.equals("air")) return p.resolveTex("barrier", null);
        if (p.isEnchantment(value)) return p.createItemStack("enchanted_book");
        if (p.hasItem(value)) return p.createItemStack(value);
        if (p.isBlock(value)) return p.resolveTex("block", value);
        return p.isEntityType(value) ? p.createItemStack("spawn_egg") : null;
    }
}
