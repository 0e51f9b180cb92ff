/*
 * Drives the mod's block-use listener through the stub game: each test places a block, fires
 * Main.useBlock for one player and checks the result, the block left behind, the drop log and item
 * counts. A successful click resets a grown crop to age 0, logs the grown state and spends one
 * matching item, or none in creative.
 */
package com.garrivia;

import static org.junit.Assert.assertEquals;

import net.fabricmc.loader.Loader;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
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
import org.junit.BeforeClass;
import org.junit.Test;

public class GarriViaTest {
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final Player player = new Player();
    private final Level server = new ServerLevel();

    /**
     * Once per class: Event.register only appends, so loading again would add the listener twice.
     */
    @BeforeClass
    public static void startMod() throws Exception {
        Loader.load();
    }

    @Test
    public void survivalClickReplantsGrownWheatForOneSeed() {
        // One wheat seed in the main list pays, so its count goes from 1 to 0.
        assertEquals(0, replant(Blocks.WHEAT, 7, Items.WHEAT_SEEDS).getCount());
        assertEquals(InteractionHand.MAIN_HAND, player.swungHand);
        ItemStack offhand = player.getInventory().offhand = new ItemStack(Items.WHEAT_SEEDS);
        // Only a carrot and the spent wheat stack are in the main list, so the offhand seeds must
        // pay.
        replant(Blocks.WHEAT, 7, Items.CARROT);
        assertEquals(0, offhand.getCount());
    }

    @Test
    public void creativeClickReplantsWithoutSeedAndSpendsNone() {
        player.getAbilities().instabuild = true;
        // In creative, holding only a carrot still replants.
        replant(Blocks.WHEAT, 7, Items.CARROT);
        assertEquals(1, replant(Blocks.WHEAT, 7, Items.WHEAT_SEEDS).getCount());
    }

    @Test
    public void eachCropTakesItsOwnItem() {
        assertEquals(0, replant(Blocks.CARROTS, 7, Items.CARROT).getCount());
        assertEquals(0, replant(Blocks.POTATOES, 7, Items.POTATO).getCount());
        // Beetroots are fully grown at age 3.
        assertEquals(0, replant(Blocks.BEETROOTS, 3, Items.BEETROOT_SEEDS).getCount());
    }

    @Test
    public void clicksThatMustPassChangeNothing() {
        // Must pass: a non-crop block, unripe wheat, a client world, carrots without a carrot, and
        // an unknown crop.
        ItemStack seeds = hold(Items.WHEAT_SEEDS);
        assertPasses(server, new BlockState(new Block(), 0));
        assertPasses(server, Blocks.WHEAT.getStateForAge(6));
        // new Level() is not a ServerLevel, so its isClientSide is true.
        assertPasses(new Level(), Blocks.WHEAT.getStateForAge(7));
        assertPasses(server, Blocks.CARROTS.getStateForAge(7));
        assertPasses(server, new CropBlock(7).getStateForAge(7));
        assertEquals(1, seeds.getCount());
    }

    private ItemStack hold(Item item) {
        ItemStack stack = new ItemStack(item);
        // Stacks pile up within a test, and findSlotMatchingItem skips those at count 0.
        player.getInventory().items.add(stack);
        return stack;
    }

    private InteractionResult click(Level world, BlockState state) {
        world.setBlockAndUpdate(pos, state);
        return Main.useBlock(player, world, pos);
    }

    private ItemStack replant(CropBlock crop, int grownAge, Item item) {
        ItemStack stack = hold(item);
        assertEquals(InteractionResult.SUCCESS, click(server, crop.getStateForAge(grownAge)));
        assertEquals(crop.getStateForAge(0), server.getBlockState(pos));
        // remove(0) empties the log again, so each replant finds its drop at index 0.
        assertEquals(crop.getStateForAge(grownAge), server.drops.remove(0));
        return stack;
    }

    private void assertPasses(Level world, BlockState state) {
        assertEquals(InteractionResult.PASS, click(world, state));
        assertEquals(state, world.getBlockState(pos));
        assertEquals(0, world.drops.size());
    }
}
