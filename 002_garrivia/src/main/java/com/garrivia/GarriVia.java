/*
 * Lets a player replant a fully grown crop by right-clicking it on the server. The crop is broken
 * with its drops, one replanting item is taken from the player unless they are in creative mode,
 * and the block is reset to age 0. onInitialize routes every block use to onRightClickBlock, which
 * uses getSeed, hasItem and removeItem to choose and consume the item, then swingPlayer to animate
 * the arm. Any other click returns PASS so normal handling continues.
 */
package com.garrivia;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class GarriVia implements ModInitializer {

    @Override
    public void onInitialize() {
        UseBlockCallback.EVENT.register(this::onRightClickBlock);
    }

    private InteractionResult onRightClickBlock(
            Player player,
            Level world,
            InteractionHand hand,
            BlockHitResult hitResult
    ) {
        // On the client the event passes, so the world is changed only once, on the server.
        if (!(world instanceof ServerLevel serverLevel)) {
            return InteractionResult.PASS;
        }

        BlockPos pos = hitResult.getBlockPos();
        BlockState state = world.getBlockState(pos);
        Block block = state.getBlock();

        if (block instanceof CropBlock cropBlock && cropBlock.isMaxAge(state)) {
            Item seedItem = getSeed(block);
            boolean isCreative = player.getAbilities().instabuild;

            // Crops that getSeed does not map give null and fall through to normal handling;
            // creative players need no item.
            if (seedItem != null && (isCreative || hasItem(player, seedItem))) {
                // Breaking with drops enabled yields the mature harvest before the block is reset
                // below.
                serverLevel.destroyBlock(pos, true, player, 512);

                if (!isCreative) {
                    removeItem(player, seedItem);
                }

                // Flag 3 both updates neighbours and sends the change to clients.
                world.setBlock(pos, cropBlock.getStateForAge(0), 3);
                swingPlayer(player, hand);
                // SUCCESS stops any further handling of this click.
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    private Item getSeed(Block block) {
        // Carrots and potatoes replant from the crop item itself rather than a separate seed.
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
        // A result of -1 means no main-inventory slot matched, so one item is taken from the
        // off-hand stack instead.
        if (slot != -1) {
            player.getInventory().getItem(slot).shrink(1);
        } else {
            player.getOffhandItem().shrink(1);
        }
    }

    // Uses reflection so the swing works with both the newer and the older swing signature.
    private void swingPlayer(Player player, InteractionHand hand) {
        try {
            // Any failure on the three-argument form falls back to the two-argument form; if that
            // also fails, the arm does not swing and no error is raised.
            Class<?> animClass = Class.forName("net.minecraft.world.item.component.SwingAnimation");
            Object defaultAnim = animClass.getField("DEFAULT").get(null);
            player.getClass().getMethod("swing", InteractionHand.class, animClass, boolean.class)
                    .invoke(player, hand, defaultAnim, true);
        } catch (Throwable t) {
            try {
                player.getClass().getMethod("swing", InteractionHand.class, boolean.class)
                        .invoke(player, hand, true);
            } catch (Throwable ignored) {}
        }
    }
}
