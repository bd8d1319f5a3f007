// Stand-in for Minecraft's BlockState (host stub): a block with its property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block getBlock, Map<String, Object> values) {
    public boolean is(Block block) {
        return getBlock == block;
    }

    public boolean is(TagKey<Block> tag) {
        return BuiltInRegistries.BLOCK.wrapAsHolder(getBlock).is(tag);
    }

    public boolean isAir() {
        return getBlock == Blocks.AIR;
    }

    /** Neither air nor water. */
    public boolean isSolid() {
        return !isAir() && getBlock != Blocks.WATER;
    }

    /**
     * A property that is absent gives null here, while vanilla throws.
     */
    public Object getValue(String property) {
        return values.get(property);
    }

    /**
     * Any name is accepted here, while vanilla rejects a property the block lacks.
     */
    public BlockState setValue(String property, Object value) {
        Map<String, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }
}
