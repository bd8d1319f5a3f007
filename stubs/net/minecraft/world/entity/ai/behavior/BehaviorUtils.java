// Stand-in for Minecraft's BehaviorUtils (host stub): throwing an item, a random spot in water.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public final class BehaviorUtils {
    public static void throwItem(LivingEntity entity, ItemStack stack, Vec3 target) {
        ItemEntity item = new ItemEntity(entity.level(), entity.getX(), entity.getEyeY() - 0.3, entity.getZ(), stack);
        item.setDeltaMovement(target.subtract(entity.position()).scale(0.1));
        entity.level().addFreshEntity(item);
    }

    /** A random water block within the ranges, or null after ten misses. */
    public static Vec3 getRandomSwimmablePos(PathfinderMob mob, int horizontal, int vertical) {
        for (int i = 0; i < 10; i++) {
            BlockPos pos = mob.blockPosition().offset(mob.getRandom().nextInt(2 * horizontal + 1) - horizontal,
                    mob.getRandom().nextInt(2 * vertical + 1) - vertical, mob.getRandom().nextInt(2 * horizontal + 1) - horizontal);
            if (mob.level().getBlockState(pos).is(Blocks.WATER)) {
                return pos.getBottomCenter();
            }
        }
        return null;
    }
}
