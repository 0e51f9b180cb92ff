// Stand-in for the game's answer to an interaction.
package net.minecraft.world;

public enum InteractionResult {
    PASS, SUCCESS
}
