// Stand-in: the game's entity types.
package net.minecraft.entity;

public class EntityList {
    public static Object func_192839_a(String id) { return id.matches("(minecraft:)?(creeper|pig|zombie)") ? id : null; }
}
