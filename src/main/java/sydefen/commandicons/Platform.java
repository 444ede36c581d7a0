package sydefen.commandicons;

/** What icons need to know of the game. */
public interface Platform {
    boolean legacyCommandSyntax();
    boolean hasItem(String id);
    boolean isBlock(String id);
    boolean isEntityType(String id);
    boolean isBiome(String id);
    boolean isEnchantment(String name);
    TexRef resolveTex(String key, String arg);
    /**
     * Null when the colour has no wool item; a wool texture is used instead.
     */
    String woolItemId(String chatColor);
    Object createItemStack(String id);
}
