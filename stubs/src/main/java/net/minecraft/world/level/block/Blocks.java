// Stand-in for the game's crop blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final CropBlock WHEAT = new CropBlock(7), CARROTS = new CropBlock(7), POTATOES = new CropBlock(7),
            BEETROOTS = new CropBlock(3);
}
