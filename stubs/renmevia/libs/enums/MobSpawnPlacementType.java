// Replacement of the maker's library (renmevia.libs): spawn placement rules.
package renmevia.libs.enums;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public final class MobSpawnPlacementType {
    /**
     * On the ground: the block below is neither air nor water, and fewer than maxMobs of the type
     * stand within checkAreaSize blocks.
     */
    public static void registerGroundMobPlacement(EntityType<?> type, int weight, int checkAreaSize, int maxMobs) {
        SpawnPlacements.register(type, (level, pos) -> {
            BlockState below = level.getBlockState(pos.below());
            return !below.isAir() && !below.is(Blocks.WATER) && level.getEntitiesOfClass(Entity.class, new AABB(pos).inflate(checkAreaSize),
                    entity -> entity.getType() == type && EntitySelector.NO_SPECTATORS.test(entity)).size() < maxMobs;
        });
    }
}
