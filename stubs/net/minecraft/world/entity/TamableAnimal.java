// Stand-in for Minecraft's TamableAnimal (host stub): an owner and a tame flag.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private LivingEntity owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /**
     * Tameness is owner != null here; Minecraft keeps a separate tame flag.
     */
    public boolean isTame() {
        return owner != null;
    }

    public void tame(Player player) {
        owner = player;
    }

    public LivingEntity getOwner() {
        return owner;
    }

    public boolean isOwnedBy(LivingEntity entity) {
        return entity != null && entity == owner;
    }

    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
        return true;
    }
}
