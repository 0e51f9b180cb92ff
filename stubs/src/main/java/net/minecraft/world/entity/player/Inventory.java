// Stand-in for the game's player inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();
    /**
     * One stack here; the game's offhand is a one-slot list.
     */
    public ItemStack offhand = new ItemStack(null);

    public boolean contains(ItemStack stack) {
        return findSlotMatchingItem(stack) != -1 || offhand.getItem() == stack.getItem() && offhand.getCount() > 0;
    }

    public int findSlotMatchingItem(ItemStack stack) {
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot).getItem() == stack.getItem() && items.get(slot).getCount() > 0) return slot;
        }
        return -1;
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }
}
