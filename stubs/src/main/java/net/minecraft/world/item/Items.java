// Stand-in for the game's items.
package net.minecraft.world.item;

public class Items {
    public static final Item WHEAT_SEEDS = new Item(), CARROT = new Item(), POTATO = new Item(),
            BEETROOT_SEEDS = new Item();
}
