/*
 * Sends the mob between water and land according to its stayOnLand flag. It only starts when the
 * behavior type is 0, there is no target, and the mob is in the wrong medium: in water while it
 * should stay on land, or out of water while it should not. The inherited block search then picks
 * a destination using isValidTarget. The goal ends once the mob is in the wanted medium, after
 * 1200 try ticks, or when the chosen block stops qualifying.
 */
package renmevia.animalgarden.crocodile.mob.goals;

import renmevia.animalgarden.crocodile.mob.ModMob;
import renmevia.animalgarden.crocodile.setup.Registrations;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ModGoToWaterOrLandGoal extends MoveToBlockGoal {
    private final ModMob mob;

    public ModGoToWaterOrLandGoal(ModMob creature, double speed) {
        // The 24 is the horizontal search range handed to MoveToBlockGoal.
        super(creature, speed, 24);
        mob = creature;
        // Starts the vertical scan one layer below the mob, so blocks under its feet are
        // considered as well as those around it.
        this.verticalSearchStart = -1;
    }

    private static final Predicate<BlockState> MOVE_TO_BLOCKS_ON_LAND = (state) ->
            state.is(Registrations.MOVE_TO_BLOCKS_ON_LAND);

    @Override
    public boolean canContinueToUse() {
        if (mob.getBehaviorType()==0&&mob.getTarget()==null){
            if (mob.stayOnLand){
                if (!mob.isInWater()){
                    return false;
                }
            } else if (mob.isInWater()){
                return false;
            }
            // The block is checked again on every call because the world may change after it was
            // chosen, and the tick limit stops the mob from chasing an unreachable block forever.
            return tryTicks <= 1200 && this.isValidTarget(this.mob.level(), this.blockPos);
        } else {
            return false;
        }

    }

    @Override
    public boolean canUse() {
        if (mob.getBehaviorType()==0&&mob.getTarget()==null) {
            if (mob.stayOnLand) {
                if (mob.isInWater()) {
                    return super.canUse();
                } else {
                    return false;
                }
            } else if (mob.isInWater()){
                return false;
            } else {
                return super.canUse();
            }

        } else {
            return false;
        }
    }

    @Override
    public boolean shouldRecalculatePath() {
        // Forces a new path every 160 try ticks, for example at 160, 320 and 480.
        return this.tryTicks % 160 == 0;
    }

    @Override
    protected boolean isValidTarget(LevelReader level, BlockPos blockpos) {
        // In land mode a block passes if it carries the registered land tag or stands on grass. In
        // water mode only a water block passes.
        if (mob.stayOnLand) {
            return MOVE_TO_BLOCKS_ON_LAND.test(this.mob.level().getBlockState(blockpos))
                    || this.mob.level().getBlockState(blockpos.below()).is(Blocks.GRASS_BLOCK);
        } else {
            return level.getBlockState(blockpos).is(Blocks.WATER);
        }
    }
}
