// Replacement of the maker's library (renmevia.libs): mob categories, and spawn entries for the
// biomes of a tag.
package renmevia.libs.enums;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;

public enum ModMobCategory {
    CREATURE(MobCategory.CREATURE);

    private final MobCategory category;

    ModMobCategory(MobCategory category) {
        this.category = category;
    }

    public static void addSpawn(TagKey<Biome> biomes, ModMobCategory category, EntityType<?> type, int weight, int min, int max) {
        Biome.SPAWNS.add(new Biome.Spawn(biomes, category.category, type, weight, min, max));
    }
}
