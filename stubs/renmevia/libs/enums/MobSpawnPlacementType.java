// Replacement of the maker's library (renmevia.libs): spawn placement rules.
package renmevia.libs.enums;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.phys.AABB;

public final class MobSpawnPlacementType {
    /**
     * On the ground: the block below is solid, and fewer than maxMobs of the type
     * stand within checkAreaSize blocks.
     */
    public static void registerGroundMobPlacement(EntityType<?> type, int weight, int checkAreaSize, int maxMobs) {
        SpawnPlacements.register(type, (level, pos) -> {
            return level.getBlockState(pos.below()).isSolid() && level.getEntitiesOfClass(Entity.class, new AABB(pos).inflate(checkAreaSize),
                    entity -> entity.getType() == type && EntitySelector.NO_SPECTATORS.test(entity)).size() < maxMobs;
        });
    }
}
