package renmevia.animalgarden.crocodile.mob.controls;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;

/**
 * The crocodile's look control, on land and in water.
 */
public class ModSmoothSwimmingLookControl extends SmoothSwimmingLookControl {
    /**
     * maxYRotFromCenter is passed on unchanged. This class adds no behavior of its own.
     */
    public ModSmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) {
        super(mob, maxYRotFromCenter);
    }
}
