// Stand-in for Minecraft's LookControl (host stub): keeps the spot looked at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob mob;
    private Vec3 wanted;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void setLookAt(Entity entity, float maxYRot, float maxXRot) {
        wanted = new Vec3(entity.getX(), entity.getEyeY(), entity.getZ());
    }

    /**
     * Does nothing here; Minecraft turns the head toward the spot.
     */
    public void tick() {
    }
}
