/*
 * Random stroll that picks a swimming target in water and a walking target on land. It runs only
 * when the behavior type is 0 and the mob has no target. Even then only one in four checks goes on
 * to RandomStrollGoal's own checks. start moves the mob with its movingSpeed rather than the
 * stored speed modifier. canContinueToUse ends the stroll as soon as the behavior type is no
 * longer 0.
 */
package renmevia.animalgarden.crocodile.mob.goals;

import renmevia.animalgarden.crocodile.mob.ModMob;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ModRandomSwimmingOrWalkingGoal extends RandomStrollGoal {

    public ModMob mob;

    public ModRandomSwimmingOrWalkingGoal(PathfinderMob creature, double speedModifier) {
        this(creature, speedModifier, PROBABILITY);
        this.mob = (ModMob)creature;
    }

    public static final float PROBABILITY = 0.001F;

    public ModRandomSwimmingOrWalkingGoal(PathfinderMob creature, double speedModifier, float probability) {
        super(creature, speedModifier);
        mob = (ModMob)creature;
    }

    @Override
    public boolean canUse() {

        if (mob.getBehaviorType() != 4&&mob.getTarget()==null) {
            if (mob.getBehaviorType() == 0) {
                // nextInt(4) returns 0 about a quarter of the time, so three checks in four fail
                // before the parent's interval check.
                if (this.mob.getRandom().nextInt(4) != 0) {
                    return false;
                } else {
                    return super.canUse();
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void start() {
        this.mob.getNavigation().moveTo(this.wantedX, this.wantedY, this.wantedZ, this.mob.movingSpeed());
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public boolean canContinueToUse() {
        if (mob.getBehaviorType()==4) {
            return false;
        } else {
            if (mob.getBehaviorType() == 0) {
                return super.canContinueToUse();
            } else {
                return false;
            }
        }
    }


    @Nullable
    protected Vec3 getPosition() {
        if (this.mob.isInWater()) {
            // A sky darkening of 4 or more counts as night here.
            boolean nightTime = mob.level().getSkyDarken() >= 4;
            Vec3 vec3 = BehaviorUtils.getRandomSwimmablePos(mob, 10, 10);

            // At night, prefer heading for land and fall back to swimming
            if (nightTime) {
                // Searches land up to 25 blocks away horizontally and 10 vertically, which is
                // wider than the daytime swim search.
                vec3 = LandRandomPos.getPos(this.mob, 25, 10);
                if (vec3 == null) {
                    vec3 = BehaviorUtils.getRandomSwimmablePos(mob, 10, 10);
                }
            }
            // If no swim or land spot is found, it falls back to RandomStrollGoal's default
            // position, which may also be null.
            return vec3 == null ? super.getPosition() : vec3;
        } else {
            // Out of water it searches only land, within 10 blocks horizontally and 7 vertically.
            Vec3 vec3 = LandRandomPos.getPos(this.mob, 10, 7);
            return vec3 == null ? super.getPosition() : vec3;
        }
    }
}
