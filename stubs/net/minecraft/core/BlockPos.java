// Stand-in for Minecraft's BlockPos (host stub).
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

/**
 * Minecraft's BlockPos extends Vec3i and has a mutable subclass, and this record has neither.
 */
public record BlockPos(int getX, int getY, int getZ) {
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(getX + dx, getY + dy, getZ + dz);
    }

    public BlockPos below() {
        return offset(0, -1, 0);
    }

    public BlockPos above() {
        return offset(0, 1, 0);
    }

    public BlockPos relative(Direction direction) {
        return offset(direction.stepX, direction.stepY, direction.stepZ);
    }

    public Vec3 getBottomCenter() {
        return new Vec3(getX + 0.5, getY, getZ + 0.5);
    }
}
