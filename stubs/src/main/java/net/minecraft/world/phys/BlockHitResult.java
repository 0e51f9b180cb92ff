// Stand-in for the game's hit on a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(BlockPos pos) {
    public BlockPos getBlockPos() {
        return pos;
    }
}
