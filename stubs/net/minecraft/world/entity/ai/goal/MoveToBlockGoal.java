// Stand-in for Minecraft's MoveToBlockGoal (host stub): scans the blocks around with isValidTarget
// and walks to the nearest, counting tryTicks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob mob;
    public final double speedModifier;
    protected int tryTicks;
    protected BlockPos blockPos = new BlockPos(0, 0, 0);
    protected int verticalSearchStart;
    private final int searchRange;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
    }

    @Override
    public boolean canUse() {
        // Searches on every call here; Minecraft waits a random delay between searches.
        return findNearestBlock();
    }

    @Override
    public boolean canContinueToUse() {
        return tryTicks <= 1200 && isValidTarget(mob.level(), blockPos);
    }

    @Override
    public void start() {
        moveMobToBlock();
        tryTicks = 0;
    }

    @Override
    public void tick() {
        if (shouldRecalculatePath()) {
            moveMobToBlock();
        }
        tryTicks++;
    }

    public boolean shouldRecalculatePath() {
        return tryTicks % 40 == 0;
    }

    protected void moveMobToBlock() {
        mob.getNavigation().moveTo(blockPos.getX() + 0.5, blockPos.getY() + 1, blockPos.getZ() + 0.5, speedModifier);
    }

    protected boolean findNearestBlock() {
        BlockPos origin = mob.blockPosition();
        BlockPos best = null;
        // With verticalSearchStart 0 this scans layers 0 and 1 only; Minecraft's alternating loop
        // also scans -1.
        for (int y = verticalSearchStart; y <= 1; y++) {
            for (int x = -searchRange; x <= searchRange; x++) {
                for (int z = -searchRange; z <= searchRange; z++) {
                    BlockPos pos = origin.offset(x, y, z);
                    if ((best == null || x * x + y * y + z * z < dist(origin, best)) && isValidTarget(mob.level(), pos)) {
                        best = pos;
                    }
                }
            }
        }
        if (best != null) {
            blockPos = best;
        }
        return best != null;
    }

    private static int dist(BlockPos a, BlockPos b) {
        int x = a.getX() - b.getX();
        int y = a.getY() - b.getY();
        int z = a.getZ() - b.getZ();
        return x * x + y * y + z * z;
    }

    protected abstract boolean isValidTarget(LevelReader level, BlockPos pos);
}
