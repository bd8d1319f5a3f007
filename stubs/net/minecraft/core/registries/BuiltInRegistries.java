// Stand-in for Minecraft's registries (host stub): the ones the mod and its library use.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>("item", () -> new Item(new Item.Properties()));
    public static final Registry<Block> BLOCK = new Registry<>("block", Block::new);
    public static final Registry<Biome> BIOME = new Registry<>("worldgen/biome", Biome::new);
    public static final Registry<DamageType> DAMAGE_TYPE = new Registry<>("damage_type", DamageType::new);
    /**
     * With no factory, a tag entry that code has not registered is dropped from the tag.
     */
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>("entity_type", null);
    public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>("sound_event", null);

    static {
        // The vanilla brush is a damageable tool, which a tag file cannot say.
        Registry.register(ITEM, Identifier.parse("brush"), new Item(new Item.Properties().durability(64)));
        // The vanilla blocks are registered before any tag loads, as in the game (reading a field runs Blocks' registrations).
        Block air = Blocks.AIR;
    }
}
