// Stand-in: an item.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Item {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
    private final ResourceLocation name;
    /**
     * Registers itself on construction, unlike the game's Item.
     */
    public Item(String id) { field_150901_e.put(name = new ResourceLocation(id), this); }
    public static Item func_111206_d(String id) { return field_150901_e.get(new ResourceLocation(id)); }
    @Override public String toString() { return name.toString(); }
}
