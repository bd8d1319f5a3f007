// Stand-in for Minecraft's RandomStrollGoal (host stub): now and then walks to a random spot.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean canUse() {
        if (mob.getRandom().nextInt(120) != 0) {
            return false;
        }
        Vec3 position = getPosition();
        if (position == null) {
            return false;
        }
        wantedX = position.x;
        wantedY = position.y;
        wantedZ = position.z;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        return !mob.getNavigation().isDone();
    }

    @Override
    public void start() {
        mob.getNavigation().moveTo(wantedX, wantedY, wantedZ, speedModifier);
    }

    @Override
    public void stop() {
        mob.getNavigation().stop();
    }

    protected Vec3 getPosition() {
        // Uses the land picker here; Minecraft's plain stroll uses its default random-position
        // picker.
        return LandRandomPos.getPos(mob, 10, 7);
    }
}
