// Stand-in for Minecraft's Sensing (host stub): sight is blocked by solid blocks.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.state.BlockState;

public class Sensing {
    private final Mob mob;

    public Sensing(Mob mob) {
        this.mob = mob;
    }

    /**
     * Samples 31 points and caches nothing here; Minecraft ray-casts once and caches per tick.
     */
    public boolean hasLineOfSight(Entity entity) {
        for (int step = 1; step < 32; step++) {
            double t = step / 32.0;
            BlockState state = mob.level().getBlockState(BlockPos.containing(mob.getX() + (entity.getX() - mob.getX()) * t,
                    mob.getEyeY() + (entity.getEyeY() - mob.getEyeY()) * t, mob.getZ() + (entity.getZ() - mob.getZ()) * t));
            if (state.isSolid()) {
                return false;
            }
        }
        return true;
    }
}
