/*
 * Answers the Platform queries for the legacy platform: which ids are known items, blocks or
 * entity types, which names are enchantments, and which texture files back a few named icon keys.
 * Registry checks call the game's item, block and entity lookups and turn a thrown exception into
 * false. Texture lookups probe classpath resources under /assets/minecraft/ before returning a
 * TexRef, and return null when the file is absent. One shared instance is exposed through
 * INSTANCE, and the static wool and enchantment tables are filled once when the class loads.
 */
package sydefen.commandicons;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PlatformImpl implements Platform {
    /**
     * Sole instance; the private constructor prevents any other from being created outside this
     * class.
     */
    public static final PlatformImpl INSTANCE = new PlatformImpl();

    @Override
    public boolean legacyCommandSyntax() {
        return true;
    }

    /**
     * Enchantment names that isEnchantment matches exactly and case-sensitively; filled from the
     * ench array in the static block.
     */
    private static final Set<String> ENCHANTMENTS = new HashSet<String>();
    /**
     * Maps a chat colour name to the colour word in wool texture file names, e.g. "aqua" to
     * "light_blue", giving blocks/wool_colored_light_blue.png; several chat colours share one wool
     * colour, as dark_blue and blue both do.
     */
    private static final Map<String, String> LEGACY_WOOL_BY_CHAT = new HashMap<String, String>();

    static {
        LEGACY_WOOL_BY_CHAT.put("black", "black");
        LEGACY_WOOL_BY_CHAT.put("dark_blue", "blue");
        LEGACY_WOOL_BY_CHAT.put("dark_green", "green");
        LEGACY_WOOL_BY_CHAT.put("dark_aqua", "cyan");
        LEGACY_WOOL_BY_CHAT.put("dark_red", "red");
        LEGACY_WOOL_BY_CHAT.put("dark_purple", "purple");
        LEGACY_WOOL_BY_CHAT.put("gray", "silver");
        LEGACY_WOOL_BY_CHAT.put("dark_gray", "gray");
        LEGACY_WOOL_BY_CHAT.put("blue", "blue");
        LEGACY_WOOL_BY_CHAT.put("green", "lime");
        LEGACY_WOOL_BY_CHAT.put("aqua", "light_blue");
        LEGACY_WOOL_BY_CHAT.put("red", "red");
        LEGACY_WOOL_BY_CHAT.put("light_purple", "purple");
        LEGACY_WOOL_BY_CHAT.put("yellow", "yellow");
        LEGACY_WOOL_BY_CHAT.put("white", "white");
        LEGACY_WOOL_BY_CHAT.put("gold", "orange");
        String[] ench = {
            "protection", "fire_protection", "feather_falling", "blast_protection",
            "projectile_protection", "respiration", "aqua_affinity", "thorns",
            "depth_strider", "frost_walker", "sharpness", "smite", "bane_of_arthropods",
            "knockback", "fire_aspect", "looting", "sweeping", "efficiency", "silk_touch",
            "unbreaking", "fortune", "power", "punch", "flame", "infinity",
            "luck_of_the_sea", "lure", "mending", "binding_curse", "vanishing_curse"
        };
        for (String e : ench) ENCHANTMENTS.add(e);
    }

    private PlatformImpl() {}

    /** Whether a resource below {@code /assets/minecraft/} exists on the classpath. */
    private static boolean hasResource(String path) {
        // The stream is opened only to test that the resource exists and is closed at once; a null
        // stream or any exception, including one from close, yields false.
        try {
            java.io.InputStream in =
                PlatformImpl.class.getResourceAsStream("/assets/minecraft/" + path);
            if (in == null) return false;
            in.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override public boolean hasItem(String id) {
        // An id counts as an item when the lookup returns non-null; a lookup that throws counts as
        // unknown.
        try { return net.minecraft.item.Item.func_111206_d(id) != null; } catch (Exception e) { return false; }
    }
    @Override public boolean isBlock(String id) {
        try {
            net.minecraft.block.Block b = net.minecraft.block.Block.func_149684_b(id);
            // A result equal to field_150350_a counts as a block only when the requested id is
            // literally "air".
            return b != null && (b != net.minecraft.init.Blocks.field_150350_a || "air".equals(id));
        } catch (Exception e) { return false; }
    }
    @Override public boolean isEntityType(String id) {
        // Catches Throwable rather than Exception, so errors raised by the lookup also give false.
        try { return net.minecraft.entity.EntityList.func_192839_a(id) != null; } catch (Throwable t) { return false; }
    }
    /**
     * No biome ids are recognised here.
     */
    @Override public boolean isBiome(String id) { return false; }

    @Override public boolean isEnchantment(String n) { return ENCHANTMENTS.contains(n); }

    @Override public TexRef resolveTex(String key, String arg) {
        // Each key is checked against its file with the textures/ prefix, while the TexRef path
        // leaves that prefix out; a missing file gives null, so callers must handle an absent
        // icon.
        if ("sun".equals(key))   return hasResource("textures/environment/sun.png") ? new TexRef("environment/sun.png") : null;
        if ("moon".equals(key))  return hasResource("textures/environment/moon_phases.png") ? new TexRef("environment/moon_phases.png") : null;
        // Rain uses the six-argument TexRef form with 0,0,16,16 and 64,256; the other keys pass
        // only a path.
        if ("rain".equals(key))  return hasResource("textures/environment/rain.png") ? new TexRef("environment/rain.png", 0,0,16,16, 64,256) : null;
        if ("lightning".equals(key)) return hasResource("textures/entity/lightning_bolt.png") ? new TexRef("entity/lightning_bolt.png") : null;
        // Coloured wool is loaded directly as a standalone block texture.
        if ("wool".equals(key) && arg != null) {
            String w = LEGACY_WOOL_BY_CHAT.get(arg);
            // An unmapped colour name gives no texture; e.g. "light_purple" maps to purple and
            // looks for blocks/wool_colored_purple.png.
            if (w == null) return null;
            String p = "blocks/wool_colored_" + w + ".png";
            return hasResource("textures/" + p) ? new TexRef(p) : null;
        }
        // Barrier: try the items/ texture first, then fall back to blocks/.
        if ("barrier".equals(key)) {
            if (hasResource("textures/items/barrier.png")) return new TexRef("items/barrier.png");
            return hasResource("textures/blocks/barrier.png") ? new TexRef("blocks/barrier.png") : null;
        }
        // Plain block: its standalone block texture.
        if ("block".equals(key) && arg != null) {
            // arg is joined into the path as given, e.g. "stone" looks for
            // textures/blocks/stone.png.
            String p = "blocks/" + arg + ".png";
            return hasResource("textures/" + p) ? new TexRef(p) : null;
        }
        // Unknown keys, and wool or block without an arg, end here.
        return null;
    }

    /** No wool item id is provided on the legacy platform. */
    @Override public String woolItemId(String chatColor) { return null; }

    /** Create a legacy item stack for textured GUI icons. */
    @Override public Object createItemStack(String id) {
        try {
            // Same lookup as hasItem; a null item or any exception gives null instead of a stack.
            net.minecraft.item.Item item = net.minecraft.item.Item.func_111206_d(id);
            return item == null ? null : new net.minecraft.item.ItemStack(item);
        } catch (Exception e) {
            return null;
        }
    }
}
