// Stand-in for Minecraft's LandRandomPos (host stub): a random dry spot standing on ground.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public final class LandRandomPos {
    /** The top dry spot of a random column within the ranges (air above a block neither air nor water), or null after ten misses. */
    public static Vec3 getPos(PathfinderMob mob, int horizontal, int vertical) {
        for (int i = 0; i < 10; i++) {
            BlockPos column = mob.blockPosition().offset(mob.getRandom().nextInt(2 * horizontal + 1) - horizontal, 0, mob.getRandom().nextInt(2 * horizontal + 1) - horizontal);
            for (int dy = vertical; dy >= -vertical; dy--) {
                BlockPos pos = column.offset(0, dy, 0);
                if (mob.level().getBlockState(pos).isAir() && mob.level().getBlockState(pos.below()).isSolid()) {
                    return pos.getBottomCenter();
                }
            }
        }
        return null;
    }
}
