// Stand-in for Minecraft's InteractionResult (host stub): the results used.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
