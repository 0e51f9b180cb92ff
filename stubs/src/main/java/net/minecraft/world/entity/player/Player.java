// Stand-in for the game's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    public InteractionHand swungHand;
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();

    public boolean isCreative() {
        // Reads instabuild; the game checks the player's game mode.
        return abilities.instabuild;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getOffhandItem() {
        return inventory.offhand;
    }

    public void swing(InteractionHand hand, boolean updateSelf) {
        swungHand = hand;
    }
}
