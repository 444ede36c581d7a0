// Stand-in: a block.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Block {
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();
    static { new Block("air"); }
    /**
     * Registers itself on construction, unlike the game's Block.
     */
    public Block(String id) { field_149771_c.put(new ResourceLocation(id), this); }
    public static Block func_149684_b(String id) { return field_149771_c.getOrDefault(new ResourceLocation(id), net.minecraft.init.Blocks.field_150350_a); }
}
