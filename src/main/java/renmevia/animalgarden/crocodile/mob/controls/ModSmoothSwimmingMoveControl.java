/*
 * Swim movement for the crocodile that hands every setting to SmoothSwimmingMoveControl and adds
 * nothing of its own.
 */
package renmevia.animalgarden.crocodile.mob.controls;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;

/**
 * The crocodile's move control while in water.
 */
public class ModSmoothSwimmingMoveControl extends SmoothSwimmingMoveControl {
    /**
     * The turn limits, both speed modifiers and the gravity flag go to the parent unchanged.
     */
    public ModSmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeedModifier, float outsideWaterSpeedModifier, boolean applyGravity) {
        super(mob, maxTurnX, maxTurnY, inWaterSpeedModifier, outsideWaterSpeedModifier, applyGravity);
    }
}
