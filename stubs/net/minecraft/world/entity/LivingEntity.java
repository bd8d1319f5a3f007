// Stand-in for Minecraft's LivingEntity (host stub): attributes from the registered supplier,
// health clamped to its maximum, hurting, walking animation and a plain travel (no gravity).
package net.minecraft.world.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    protected float zza;
    protected float yya;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final AttributeSupplier supplier;
    private float health;
    private float speed;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        supplier = FabricDefaultAttributeRegistry.SUPPLIERS.getOrDefault(type, new AttributeSupplier.Builder().build());
        health = getMaxHealth();
    }

    /** A lowered maximum health brings the health down to it, as in the game. */
    public AttributeInstance getAttribute(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, key -> new AttributeInstance(supplier.getBaseValue(key), () -> setHealth(health)));
    }

    public double getAttributeValue(Attribute attribute) {
        return getAttribute(attribute).getValue();
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public void heal(float amount) {
        if (getHealth() > 0.0F) {
            setHealth(getHealth() + amount);
        }
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0.0F;
    }

    public boolean isBaby() {
        return false;
    }

    public boolean canAttack(LivingEntity target) {
        return true;
    }

    /** Takes the damage and remembers a living attacker; dies at zero health. */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (!isAlive()) {
            return false;
        }
        // Every hit lands in full, with no invulnerability ticks, armour or knockback as in the
        // game.
        setHealth(getHealth() - amount);
        if (source.getEntity() instanceof LivingEntity attacker) {
            setLastHurtByMob(attacker);
        }
        SoundEvent sound = getHurtSound(source);
        if (sound != null) {
            playSound(sound, getSoundVolume(), getVoicePitch());
        }
        if (!isAlive()) {
            // Removed at once, with none of the game's death animation delay.
            discard();
        }
        return true;
    }

    protected SoundEvent getHurtSound(DamageSource source) {
        return null;
    }

    protected float getSoundVolume() {
        return 1.0F;
    }

    public float getVoicePitch() {
        return 1.0F;
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    public void setLastHurtByMob(LivingEntity attacker) {
        lastHurtByMob = attacker;
        lastHurtByMobTimestamp = tickCount;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        zza = speed;
    }

    public void setYya(float yya) {
        this.yya = yya;
    }

    protected float getJumpPower() {
        return 0.42F;
    }

    @Override
    public void tick() {
        super.tick();
        Vec3 before = position();
        aiStep();
        Vec3 moved = position().subtract(before);
        walkAnimation.update((float) Math.min(Math.sqrt(moved.x * moved.x + moved.z * moved.z) * 4.0, 1.0), 0.4F);
        // Air drops each tick at the feet's block and never refills, and nothing drowns at zero,
        // unlike the game.
        if (isInWater()) {
            setAirSupply(getAirSupply() - 1);
        }
    }

    public void aiStep() {
        travel(new Vec3(0, yya, zza));
    }

    /** Speeds up by the input and slows by half each tick; falls while neither on ground nor in water. */
    public void travel(Vec3 input) {
        moveRelative(1.0F, input);
        move(MoverType.SELF, getDeltaMovement());
        Vec3 delta = getDeltaMovement();
        double fall = onGround() || isInWater() ? Math.max(delta.y, 0.0) * 0.5 : (delta.y - 0.08) * 0.98;
        setDeltaMovement(delta.x * 0.5, fall, delta.z * 0.5);
    }
}
