// Stand-in for the game's crop blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final CropBlock WHEAT = new CropBlock(7);
    public static final CropBlock CARROTS = new CropBlock(7);
    public static final CropBlock POTATOES = new CropBlock(7);
    public static final CropBlock BEETROOTS = new CropBlock(3);
}
