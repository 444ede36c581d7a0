// Stand-in: the game's blocks.
package net.minecraft.init;

public class Blocks {
    public static final net.minecraft.block.Block field_150350_a = net.minecraft.block.Block.func_149684_b("air");
}
