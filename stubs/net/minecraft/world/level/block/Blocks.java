// Stand-in for Minecraft's Blocks (host stub): the vanilla blocks the code names.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Blocks {
    public static final Block AIR = register("air", new Block());
    /**
     * Water is a plain Block here, not vanilla's liquid block.
     */
    public static final Block WATER = register("water", new Block());
    public static final Block STONE = register("stone", new Block());
    public static final Block GRASS_BLOCK = register("grass_block", new Block());
    public static final Block DISPENSER = register("dispenser", new DispenserBlock());

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.parse(name), block);
    }
}
