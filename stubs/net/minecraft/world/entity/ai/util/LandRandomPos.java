// Stand-in for Minecraft's LandRandomPos (host stub): a random dry spot standing on ground.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class LandRandomPos {
    /** A random air block above a block that is neither air nor water, or null after ten misses. */
    public static Vec3 getPos(PathfinderMob mob, int horizontal, int vertical) {
        for (int i = 0; i < 10; i++) {
            BlockPos pos = mob.blockPosition().offset(mob.getRandom().nextInt(2 * horizontal + 1) - horizontal,
                    mob.getRandom().nextInt(2 * vertical + 1) - vertical, mob.getRandom().nextInt(2 * horizontal + 1) - horizontal);
            BlockState below = mob.level().getBlockState(pos.below());
            if (mob.level().getBlockState(pos).isAir() && !below.isAir() && !below.is(Blocks.WATER)) {
                return pos.getBottomCenter();
            }
        }
        return null;
    }
}
