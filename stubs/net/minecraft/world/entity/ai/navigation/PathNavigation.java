// Stand-in for Minecraft's PathNavigation (host stub): heads in a straight line to the target,
// and refuses a target for which isStableDestination is false.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    private Vec3 target;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        if (!isStableDestination(BlockPos.containing(x, y, z))) {
            return false;
        }
        target = new Vec3(x, y, z);
        speedModifier = speed;
        return true;
    }

    public boolean isStableDestination(BlockPos pos) {
        // Any non-air block below counts here, water included; Minecraft wants a solid render
        // block below.
        return !level.getBlockState(pos.below()).isAir();
    }

    public boolean isDone() {
        return target == null;
    }

    public void stop() {
        target = null;
    }

    public void tick() {
        if (target == null) {
            return;
        }
        double dx = target.x - mob.getX();
        double dz = target.z - mob.getZ();
        if (dx * dx + dz * dz < 0.25 && Math.abs(target.y - mob.getY()) < 1.0) {
            target = null;
        } else {
            mob.getMoveControl().setWantedPosition(target.x, target.y, target.z, speedModifier);
        }
    }
}
