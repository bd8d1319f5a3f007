// Stand-in for Minecraft's MeleeAttackGoal (host stub): goes to the target and hits it in reach.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private int cooldown;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean canUse() {
        return mob.getTarget() != null && mob.getTarget().isAlive();
    }

    @Override
    public void stop() {
        mob.getNavigation().stop();
    }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        mob.getLookControl().setLookAt(target, 30.0F, 30.0F);
        // Repaths each tick here; Minecraft spaces updates out.
        mob.getNavigation().moveTo(target.getX(), target.getY(), target.getZ(), speedModifier);
        cooldown = Math.max(cooldown - 1, 0);
        if (cooldown == 0 && mob.isWithinMeleeAttackRange(target)) {
            cooldown = 20;
            mob.doHurtTarget((ServerLevel) mob.level(), target);
        }
    }
}
