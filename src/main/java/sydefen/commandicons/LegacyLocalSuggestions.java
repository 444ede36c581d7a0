package sydefen.commandicons;

import static java.util.stream.Collectors.toList;

import java.util.*;

/** Completions from a small table of the legacy commands. */
public final class LegacyLocalSuggestions {
    // Arguments in order: <player>, <item>, <block>, or choices split by '|'.
    private static final String[] COMMANDS = {"give <player> <item>", "clear <player> <item>", "setblock ~ ~ ~ <block>",
        "fill ~ ~ ~ ~ ~ ~ <block>", "tp <player> <player>", "kill <player>", "gamemode survival|creative|adventure|spectator <player>",
        "time set|add|query day|night|noon|midnight", "weather clear|rain|thunder", "summon creeper|pig|zombie", "enchant <player>"};

    /** Those starting with the word before the cursor, ignoring case; with slash, only after a "/". */
    public static List<String> candidates(String text, int cursor, boolean slash, List<String> items, List<String> blocks, List<String> players) {
        String before = text.substring(0, cursor);
        // With slash set, text lacking a leading "/" gets nothing.
        if (slash && !before.startsWith("/")) return new ArrayList<>();
        String[] words = before.substring(slash ? 1 : 0).split(" ", -1);
        List<String> from = new ArrayList<>();
        // A command with more words than its pattern leaves the list empty.
        for (String row : COMMANDS) {
            String[] args = row.split(" ");
            // While on the first word, every command name is a candidate.
            if (words.length == 1) from.add(args[0]);
            else if (args[0].equals(words[0]) && words.length <= args.length) {
                // "/give x di" has three words, so the third argument, <item>, supplies the
                // candidates.
                String arg = args[words.length - 1];
                from = arg.equals("<player>") ? players : arg.equals("<item>") ? items : arg.equals("<block>") ? blocks : Arrays.asList(arg.split("\\|"));
            }
        }
        String word = words[words.length - 1];
        // Case-insensitive prefix match, so "Di" keeps "diamond"; repeats are dropped.
        return from.stream().filter(c -> c.regionMatches(true, 0, word, 0, word.length())).distinct().collect(toList());
    }
}
