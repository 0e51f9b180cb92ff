// Stand-in for the game's start.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.Loader;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

public class Main {
    /**
     * Runs one wheat click and prints it, where the game's Main starts the server.
     */
    public static void main(String[] args) throws Exception {
        Loader.load();
        Level world = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockAndUpdate(pos, Blocks.WHEAT.getStateForAge(7));
        Player player = new Player();
        ItemStack seeds = new ItemStack(Items.WHEAT_SEEDS);
        player.getInventory().items.add(seeds);
        System.out.println(useBlock(player, world, pos) + ", age " + world.getBlockState(pos).age() + ", crops dropped "
                + world.drops.size() + ", seeds " + seeds.getCount());
    }

    public static InteractionResult useBlock(Player player, Level world, BlockPos pos) {
        for (UseBlockCallback listener : UseBlockCallback.EVENT.listeners) {
            // Always MAIN_HAND; the game also fires off-hand clicks.
            InteractionResult result = listener.interact(player, world, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
            if (result != InteractionResult.PASS) return result;
        }
        return InteractionResult.PASS;
    }
}
