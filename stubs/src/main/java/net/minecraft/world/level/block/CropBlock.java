// Stand-in for the game's crop block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
    private final int maxAge;

    public CropBlock(int maxAge) {
        this.maxAge = maxAge;
    }

    public boolean isMaxAge(BlockState state) {
        return state.age() >= maxAge;
    }

    public BlockState getStateForAge(int age) {
        // Any age goes; the game rejects out-of-range ages.
        return new BlockState(this, age);
    }
}
