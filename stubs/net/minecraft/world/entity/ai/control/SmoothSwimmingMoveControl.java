// Stand-in for Minecraft's SmoothSwimmingMoveControl (host stub): in water it also rises or sinks
// toward the wanted spot; the turn limits and speed modifiers are not used.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingMoveControl extends MoveControl {
    public SmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeedModifier, float outsideWaterSpeedModifier, boolean applyGravity) {
        super(mob);
    }

    @Override
    public void tick() {
        double dy = wantedY - mob.getY();
        boolean moving = hasWanted;
        super.tick();
        if (moving && mob.isInWater() && Math.abs(dy) > 0.1) {
            mob.setYya(dy > 0 ? mob.getSpeed() : -mob.getSpeed());
        }
    }
}
