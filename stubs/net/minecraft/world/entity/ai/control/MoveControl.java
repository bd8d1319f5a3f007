// Stand-in for Minecraft's MoveControl (host stub): turns toward the wanted spot and sets the
// forward speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected double speedModifier;
    protected boolean hasWanted;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public void setWantedPosition(double x, double y, double z, double speed) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        speedModifier = speed;
        hasWanted = true;
    }

    public void tick() {
        mob.setYya(0.0F);
        double dx = wantedX - mob.getX();
        double dz = wantedZ - mob.getZ();
        if (!hasWanted || dx * dx + dz * dz < 0.01) {
            hasWanted = false;
            mob.setSpeed(0.0F);
            return;
        }
        hasWanted = false;
        // Turns to the heading in one tick here; Minecraft limits each tick's turn to 90 degrees.
        mob.setYRot((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
    }
}
