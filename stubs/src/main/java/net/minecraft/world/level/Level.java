// Stand-in for the game's world.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean isClientSide = !(this instanceof ServerLevel);
    public final List<BlockState> drops = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        return blocks.get(pos);
    }

    public void setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        setBlock(pos, state, 3);
    }

    public void destroyBlock(BlockPos pos, boolean drop, Player player, int... recursionLeft) {
        // Removes the entry and logs the state; the game sets air and spawns dropped items.
        BlockState state = blocks.remove(pos);
        if (drop) drops.add(state);
    }
}
