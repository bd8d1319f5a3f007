// Stand-in for Minecraft's Block (host stub).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    /**
     * The default state here has no properties.
     */
    private final BlockState defaultState = new BlockState(this, java.util.Map.of());

    public BlockState defaultBlockState() {
        return defaultState;
    }
}
