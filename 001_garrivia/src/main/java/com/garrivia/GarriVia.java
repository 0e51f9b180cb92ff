/*
 * Harvests a fully grown wheat, carrot, potato or beetroot crop on right-click and replants it in
 * place, on the server only. The use-block callback registered at startup checks the clicked
 * block, finds the item that replants it, and requires and takes one of that item unless the
 * player is in creative mode. The block is broken with drops before the young crop is set.
 */
package com.garrivia;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class GarriVia implements ModInitializer {
    @Override
    public void onInitialize() {
        UseBlockCallback.EVENT.register(this::onRightClickBlock);
        System.out.println("Easy Replant (1.21.2+) initialized!");
    }

    private InteractionResult onRightClickBlock(Player player, Level world, InteractionHand hand, BlockHitResult hitResult) {
        // Returning PASS on the client leaves world and inventory changes to the server.
        if (world.isClientSide) return InteractionResult.PASS;

        BlockPos pos = hitResult.getBlockPos();
        BlockState state = world.getBlockState(pos);
        Block block = state.getBlock();

        // Other blocks, and crops below their maximum age, pass so the click is handled as usual.
        if (!(block instanceof CropBlock cropBlock) || !cropBlock.isMaxAge(state)) {
            return InteractionResult.PASS;
        }

        Item seedItem = getSeed(block);
        // Crop blocks outside the four mapped kinds get null and are left alone.
        if (seedItem == null) return InteractionResult.PASS;

        if (player.isCreative() || hasItem(player, seedItem)) {
            // Passing true drops the crop's normal loot before the block is replaced.
            world.destroyBlock(pos, true, player);

            if (!player.isCreative()) {
                // Creative players keep their items, while others lose one replanting item per
                // harvest.
                removeItem(player, seedItem);
            }

            // replant the crop at its youngest age
            world.setBlockAndUpdate(pos, cropBlock.getStateForAge(0));

            player.swing(hand, true);

            // SUCCESS ends handling of this click, so no other use action runs on the block.
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    // wheat, carrots, potatoes and beetroots map to the item that replants them
    private Item getSeed(Block block) {
        if (block == Blocks.WHEAT) return Items.WHEAT_SEEDS;
        if (block == Blocks.CARROTS) return Items.CARROT;
        if (block == Blocks.POTATOES) return Items.POTATO;
        if (block == Blocks.BEETROOTS) return Items.BEETROOT_SEEDS;
        return null;
    }

    private boolean hasItem(Player player, Item item) {
        return player.getInventory().contains(new ItemStack(item));
    }

    private void removeItem(Player player, Item item) {
        int slot = player.getInventory().findSlotMatchingItem(new ItemStack(item));
        // A slot of -1 means the seed is in the off-hand.
        if (slot != -1) {
            player.getInventory().getItem(slot).shrink(1);
        } else {
            player.getOffhandItem().shrink(1);
        }
    }
}
