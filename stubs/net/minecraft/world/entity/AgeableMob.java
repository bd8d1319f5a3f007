// Stand-in for Minecraft's AgeableMob (host stub): a baby while its age is below 0, growing up on the server.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /** On the server a baby's age rises by one each tick through setAge until it is 0. */
    @Override
    public void aiStep() {
        super.aiStep();
        // A positive age never counts down here, unlike Minecraft.
        if (!level().isClientSide() && age < 0) {
            setAge(age + 1);
        }
    }

    @Override
    public boolean isBaby() {
        return age < 0;
    }
}
