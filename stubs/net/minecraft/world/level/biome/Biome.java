// Stand-in for Minecraft's Biome (host stub), with the spawn entries added to biomes by tag.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class Biome {
    public static final List<Spawn> SPAWNS = new ArrayList<>();

    public record Spawn(TagKey<Biome> biomes, MobCategory category, EntityType<?> type, int weight, int min, int max) {
    }
}
