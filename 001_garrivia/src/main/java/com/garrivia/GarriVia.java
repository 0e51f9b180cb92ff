package com.garrivia;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

public class GarriVia implements ModInitializer {
    @Override
    public void onInitialize() {
        UseBlockCallback.EVENT.register(this::onRightClickBlock);
        System.out.println("Easy Replant (1.21.2+) initialized!");
    }

    private class_1269 onRightClickBlock(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {
        // Only the server side handles the click; the client passes, so the harvest and replant
        // run once.
        if (world.field_9236) return class_1269.field_5811;

        class_2338 pos = hitResult.method_17777();
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();

        // Blocks that are not mature crops pass on to normal right-click handling.
        if (!(block instanceof class_2302 cropBlock) || !cropBlock.method_9825(state)) {
            return class_1269.field_5811;
        }

        class_1792 seedItem = getSeedForItem(block);
        if (seedItem == null) return class_1269.field_5811;

        // Creative players replant without holding or spending a seed; others need one before the
        // crop is broken, so no crop is lost without a replant.
        if (player.method_7337() || hasItem(player, seedItem)) {
            // Breaking with drops comes before the seed is taken, and the replant overwrites the
            // now-empty position.
            world.method_8651(pos, true, player);

            if (!player.method_7337()) {
                removeItem(player, seedItem);
            }

            // replant the crop at its youngest age
            world.method_8501(pos, cropBlock.method_9828(0));

            player.method_23667(hand, true);

            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    // wheat, carrots, potatoes and beetroots map to the item that replants them
    private class_1792 getSeedForItem(class_2248 block) {
        if (block == class_2246.field_10293) return class_1802.field_8317;
        if (block == class_2246.field_10609) return class_1802.field_8179;
        if (block == class_2246.field_10247) return class_1802.field_8567;
        if (block == class_2246.field_10341) return class_1802.field_8309;
        return null;
    }

    private boolean hasItem(class_1657 player, class_1792 item) {
        return player.method_31548().method_7379(new class_1799(item));
    }

    private void removeItem(class_1657 player, class_1792 item) {
        int slot = player.method_31548().method_7395(new class_1799(item));
        // A slot of -1 means no stack matched; nothing is removed then.
        if (slot != -1) {
            player.method_31548().method_5438(slot).method_7934(1);
        }
    }
}
