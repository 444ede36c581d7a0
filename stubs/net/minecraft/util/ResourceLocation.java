// Stand-in: a resource name.
package net.minecraft.util;

public class ResourceLocation {
    private final String name;
    /**
     * No lowercasing, unlike the game's ResourceLocation.
     */
    public ResourceLocation(String id) { name = id.contains(":") ? id : "minecraft:" + id; }
    public String func_110623_a() { return name.substring(name.indexOf(':') + 1); }
    @Override public String toString() { return name; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && name.equals(o.toString()); }
    @Override public int hashCode() { return name.hashCode(); }
}
