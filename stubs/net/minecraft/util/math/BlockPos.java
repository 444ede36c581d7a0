// Stand-in: a block position.
package net.minecraft.util.math;

public class BlockPos {}
