// Stand-in for the game's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos above(int blocks) {
        return new BlockPos(x, y + blocks, z);
    }
}
