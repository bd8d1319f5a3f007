// Replacement of the maker's library (renmevia.libs): a tamable, neutral animal with a synced and
// saved behaviour type (0 wandering, 1 sitting, 2 following its owner), body variant and gender
// variant. It declares the hooks an animal writes and calls them from its tick, its goals, its
// interaction and its spawn.
package renmevia.libs.entity.tamable;

import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.enums.MovementType;
import renmevia.libs.helper.MobFunctions;
import renmevia.libs.helper.ModAnimationState;

import java.util.function.Predicate;

import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class NeutralVariantTamableAnimal extends TamableAnimal {
    private static final EntityDataAccessor<Integer> BEHAVIOR_TYPE = SynchedEntityData.defineId(NeutralVariantTamableAnimal.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> BODY_VARIANT = SynchedEntityData.defineId(NeutralVariantTamableAnimal.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> GENDER_VARIANT = SynchedEntityData.defineId(NeutralVariantTamableAnimal.class, EntityDataSerializers.INT);
    private int nextIdleSoundTick;

    protected NeutralVariantTamableAnimal(EntityType<? extends NeutralVariantTamableAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(BEHAVIOR_TYPE, 0).define(BODY_VARIANT, 0).define(GENDER_VARIANT, 0);
    }

    public int getBehaviorType() {
        return entityData.get(BEHAVIOR_TYPE);
    }

    public void setBehaviorType(int behaviorType) {
        entityData.set(BEHAVIOR_TYPE, behaviorType);
    }

    public int getBodyVariant() {
        return entityData.get(BODY_VARIANT);
    }

    public void setBodyVariant(int bodyVariant) {
        entityData.set(BODY_VARIANT, bodyVariant);
    }

    /** 0 is male, 1 female. */
    public int getGenderVariant() {
        return entityData.get(GENDER_VARIANT);
    }

    public void setGenderVariant(int genderVariant) {
        entityData.set(GENDER_VARIANT, genderVariant);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putInt("BehaviorType", getBehaviorType());
        output.putInt("BodyVariant", getBodyVariant());
        output.putInt("GenderVariant", getGenderVariant());
    }

    @Override
    public void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        setBehaviorType(input.getIntOr("BehaviorType", 0));
        setBodyVariant(input.getIntOr("BodyVariant", 0));
        setGenderVariant(input.getIntOr("GenderVariant", 0));
    }

    /** Rolls the body variant below maxBodyVariant() and the gender, male one time in isMaleChance(). */
    @Override
    public void finalizeSpawn() {
        if (hasRandomVariant()) {
            setBodyVariant(random.nextInt(maxBodyVariant()));
        }
        if (hasRandomGender()) {
            setGenderVariant(random.nextInt(isMaleChance()) == 0 ? 0 : 1);
        }
    }

    @Override
    protected void registerGoals() {
        if (enableMeleeAttackGoal()) {
            goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2D));
        }
        if (enableBreedGoal()) {
            goalSelector.addGoal(3, new BreedGoal());
        }
        if (enableFollowOwnerGoal()) {
            goalSelector.addGoal(4, new FollowOwnerGoal());
        }
        if (enableFollowParentGoal()) {
            goalSelector.addGoal(5, new FollowParentGoal());
        }
        if (enableHurtByTargetGoal()) {
            targetSelector.addGoal(1, new HurtByTargetGoal(this));
        }
        if (enableProtectOwnerGoals()) {
            targetSelector.addGoal(2, new ProtectOwnerGoal());
        }
    }

    private NeutralVariantTamableAnimal nearestOfType(double range, Predicate<NeutralVariantTamableAnimal> test) {
        NeutralVariantTamableAnimal nearest = null;
        for (NeutralVariantTamableAnimal other : level().getEntitiesOfClass(NeutralVariantTamableAnimal.class, getBoundingBox().inflate(range), test::test)) {
            if (other != this && other.getType() == getType() && (nearest == null || distanceToSqr(other) < distanceToSqr(nearest))) {
                nearest = other;
            }
        }
        return nearest;
    }

    @Override
    public void tick() {
        super.tick();
        if (level() instanceof ServerLevel serverLevel) {
            if (getBehaviorType() == 1) {
                getNavigation().stop();
            }
            runBehaviorsOnServer(serverLevel);
            if (getTarget() == null && canAttackRandomly() && randomAttackChance() > 0 && random.nextInt(randomAttackChance()) == 0) {
                attackRandomly();
            }
            if (canPlayIdleSound() && tickCount >= nextIdleSoundTick && random.nextInt(playIdleSoundChance()) == 0) {
                playSound(idleSound(random.nextInt(3)), getAnimalSoundVolume(), getVoicePitch());
                nextIdleSoundTick = tickCount + idleSoundInterval();
            }
        } else {
            switch (getBehaviorType()) {
                case 0 -> runWhenWanderingOnClient();
                case 1 -> runWhenSittingOnClient();
                case 2 -> runWhenFollowingOwnerOnClient();
                default -> {
                }
            }
            runBehaviorsOnClient(level());
        }
    }

    /** Targets the nearest living entity in range that the animal accepts, after its warning sound. */
    private void attackRandomly() {
        LivingEntity chosen = null;
        for (LivingEntity entity : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(randomAttackXZRange(), 4.0D, randomAttackXZRange()), LivingEntity::isAlive)) {
            if (entity != this && (!(entity instanceof Player) || canAttackPlayerOnRandomAttack()) && attackLivingEntitiesRandomly(entity, getOwner())
                    && (chosen == null || distanceToSqr(entity) < distanceToSqr(chosen))) {
                chosen = entity;
            }
        }
        if (chosen != null && makeSoundBeforeRandomAttack()) {
            setTarget(chosen);
        }
    }

    public boolean attackLivingEntitiesRandomly(LivingEntity target, LivingEntity owner) {
        return canAttack(target) && wantsToAttack(target, owner);
    }

    @Override
    public boolean isWithinMeleeAttackRange(LivingEntity target) {
        return MobFunctions.getAttackBoundingBox(this).intersects(MobFunctions.getHitbox(target));
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        boolean hurt = super.doHurtTarget(level, target);
        if (hurt) {
            runDoHurtTargetOnServer(level, target);
            level.broadcastEntityEvent(this, (byte) 4);
        }
        return hurt;
    }

    @Override
    public void handleEntityEvent(byte event) {
        if (event == 4) {
            runDoHurtTargetOnClient();
        } else if (event == 10) {
            runWhenEatingOnClient();
        } else {
            super.handleEntityEvent(event);
        }
    }

    public void stopBeingAngry() {
        setTarget(null);
        setLastHurtByMob(null);
    }

    /** The default tamable interaction, when useDefaultMobInteract() is true. */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!useDefaultMobInteract()) {
            return super.mobInteract(player, hand);
        } else if (!isTame() && isFood(stack)) {
            usePlayerItem(player, hand, stack);
            if (random.nextInt(tameChance()) == 0) {
                tame(player);
                addTamingSideEffects();
                if (sitAfterTaming()) {
                    setBehaviorType(1);
                }
            }
            return InteractionResult.SUCCESS;
        } else if (isOwnedBy(player) && !isFood(stack)) {
            int next = getBehaviorType() == 1 ? 2 : getBehaviorType() == 2 ? 0 : 1;
            setBehaviorType(next);
            if (canSendChatMessage()) {
                player.displayClientMessage(Component.literal(next == 1 ? "Sitting" : next == 2 ? "Following" : "Wandering"), true);
            }
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    public void addTamingSideEffects() {
        stopBeingAngry();
        getNavigation().stop();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return hurtSound();
    }

    @Override
    protected float getSoundVolume() {
        return getAnimalSoundVolume();
    }

    /** The amount, but no more than the health missing. */
    public float healAmount(float amount) {
        return Math.min(amount, getMaxHealth() - getHealth());
    }

    /** True when the animation is not started, or started at least that many seconds ago. */
    public boolean animationEnded(ModAnimationState state, float seconds) {
        return !state.isStarted() || state.getTimeInMillis(tickCount) >= seconds * 1000.0F;
    }

    /** Goes to a partner of its type in love (of the other gender when needsGenderToBreed()), and after 60 ticks beside it makes a baby. */
    private class BreedGoal extends Goal {
        private NeutralVariantTamableAnimal partner;
        private int loveTime;

        @Override
        public boolean canUse() {
            partner = isInLove() && continueBreedGoal() ? nearestOfType(8.0D, other -> other.isInLove() && (!needsGenderToBreed() || other.getGenderVariant() != getGenderVariant())) : null;
            return partner != null;
        }

        @Override
        public boolean canContinueToUse() {
            return partner.isAlive() && partner.isInLove() && isInLove() && continueBreedGoal();
        }

        @Override
        public void stop() {
            loveTime = 0;
        }

        @Override
        public void tick() {
            getNavigation().moveTo(partner.getX(), partner.getY(), partner.getZ(), 1.0D);
            if (distanceToSqr(partner) < 9.0D && ++loveTime >= 60) {
                NeutralVariantTamableAnimal baby = (NeutralVariantTamableAnimal) getType().create(level());
                baby.setPos(getX(), getY(), getZ());
                baby.finalizeSpawn();
                baby.setAge(-24000);
                resetLove();
                partner.resetLove();
                if (isTame()) {
                    runWhenBreedingTamedMob(NeutralVariantTamableAnimal.this, partner, baby);
                } else {
                    runWhenBreeding(NeutralVariantTamableAnimal.this, partner, baby);
                }
                level().addFreshEntity(baby);
            }
        }
    }

    /** A baby walks after the nearest adult of its type. */
    private class FollowParentGoal extends Goal {
        @Override
        public boolean canUse() {
            NeutralVariantTamableAnimal parent = isBaby() ? nearestOfType(8.0D, other -> !other.isBaby()) : null;
            return parent != null && distanceToSqr(parent) > 9.0D && getNavigation().moveTo(parent.getX(), parent.getY(), parent.getZ(), 1.0D);
        }

        @Override
        public boolean canContinueToUse() {
            return !getNavigation().isDone();
        }
    }

    /** A tame animal targets whatever hurt its owner. */
    private class ProtectOwnerGoal extends Goal {
        @Override
        public boolean canUse() {
            LivingEntity attacker = getOwner() == null ? null : getOwner().getLastHurtByMob();
            return attacker != null && attacker != NeutralVariantTamableAnimal.this && attacker.isAlive() && getTarget() != attacker && wantsToAttack(attacker, getOwner());
        }

        @Override
        public void start() {
            setTarget(getOwner().getLastHurtByMob());
        }

        @Override
        public boolean canContinueToUse() {
            return false;
        }
    }

    /** Walks after the owner while following, and teleports beside it when too far. */
    private class FollowOwnerGoal extends Goal {
        @Override
        public boolean canUse() {
            return getBehaviorType() == 2 && getOwner() != null && distanceToSqr(getOwner()) > 36.0D;
        }

        @Override
        public void tick() {
            LivingEntity owner = getOwner();
            if (canTeleportToOwner() && distanceToSqr(owner) >= teleportToOwnerDistance()) {
                setPos(owner.getX() + 1.0D, owner.getY(), owner.getZ());
                getNavigation().stop();
            } else {
                getNavigation().moveTo(owner.getX(), owner.getY(), owner.getZ(), 1.0D);
            }
        }
    }

    // The hooks an animal writes; the ones not called above are declared for it to override.
    public boolean canSendChatMessage() {
        return true;
    }

    public boolean enableFloatGoal() {
        return false;
    }

    public boolean enablePanicGoal() {
        return false;
    }

    public boolean enableAvoidEntityGoal() {
        return false;
    }

    public boolean enableBreedGoal() {
        return false;
    }

    public boolean enableFollowParentGoal() {
        return false;
    }

    public boolean enableFollowMaleGoal() {
        return false;
    }

    public boolean enableFollowFemaleGoal() {
        return false;
    }

    public boolean enableEatBlockGoal() {
        return false;
    }

    public boolean enableWaterAvoidingRandomStrollGoal() {
        return false;
    }

    public boolean enableGoBackHomeGoal() {
        return false;
    }

    public boolean enableFollowOwnerGoal() {
        return true;
    }

    public boolean enableMeleeAttackGoal() {
        return true;
    }

    public boolean enableHurtByTargetGoal() {
        return true;
    }

    public boolean enableNearestAttackableTargetGoal() {
        return false;
    }

    public boolean enableProtectOwnerGoals() {
        return false;
    }

    public boolean continueBreedGoal() {
        return true;
    }

    public boolean avoidEntities(LivingEntity livingEntity) {
        return false;
    }

    public boolean canTeleportToOwner() {
        return true;
    }

    public boolean isHealingWhenResting() {
        return false;
    }

    public float autoHealAmountWhenResting() {
        return 0.0F;
    }

    public int autoHealFrequencyWhenRestingInTicks() {
        return 100;
    }

    public abstract MovementType movementType();

    public boolean hasRandomGender() {
        return false;
    }

    public int isMaleChance() {
        return 2;
    }

    public boolean isPersistent() {
        return false;
    }

    public float getAnimalSoundVolume() {
        return 1.0F;
    }

    public void runWhenBreeding(Animal animal, Animal animal2, AgeableMob ageableMob) {
    }

    public boolean canSpawnAnywhere() {
        return false;
    }

    public boolean canBeDamagedFromFalling() {
        return true;
    }

    public void runWhenEatingOnClient() {
    }

    public void runWhenEatingOnServer() {
    }

    public int maxBodyVariant() {
        return 1;
    }

    public boolean hasRandomVariant() {
        return false;
    }

    public void runWhenBreedingTamedMob(Animal animal, Animal animal2, AgeableMob ageableMob) {
    }

    public boolean sitAfterTaming() {
        return true;
    }

    public void runWhenSittingOnClient() {
    }

    public void runWhenWanderingOnClient() {
    }

    public void runWhenFollowingOwnerOnClient() {
    }

    public abstract SoundEvent hurtSound();

    public abstract SoundEvent idleSound(int soundRandom);

    public int randomSleepIntervals() {
        return 1000;
    }

    public boolean needsGenderToBreed() {
        return false;
    }

    public boolean canAttackRandomly() {
        return false;
    }

    public int randomAttackChance() {
        return 0;
    }

    public boolean makeSoundBeforeRandomAttack() {
        return true;
    }

    public boolean canAttackPlayerOnRandomAttack() {
        return false;
    }

    public double randomAttackXZRange() {
        return 16.0D;
    }

    public void runBehaviorsOnServer(ServerLevel level) {
    }

    public int playIdleSoundChance() {
        return 50;
    }

    public int idleSoundInterval() {
        return 80;
    }

    public int teleportToOwnerDistance() {
        return 144;
    }

    public int tameChance() {
        return 3;
    }

    public void runWhenMakingSoundOnClient() {
    }

    public void runBehaviorsOnClient(Level level) {
    }

    public boolean canPlayIdleSound() {
        return true;
    }

    public boolean canRunAndWalk() {
        return false;
    }

    public float movingSpeed() {
        return 1.0F;
    }

    public boolean inheritParentsEyeVariant() {
        return false;
    }

    public abstract TagKey<DamageType> isImmuneToDamageSource();

    public abstract ActivityPattern activityPattern();

    public void runDoHurtTargetOnServer(ServerLevel level, Entity entity) {
    }

    public void runDoHurtTargetOnClient() {
    }

    public float inflateAttackBoundingBox() {
        return 0.0F;
    }

    public boolean inheritParentsBodyVariant() {
        return false;
    }

    public void setStats() {
    }

    public boolean useDefaultMobInteract() {
        return true;
    }

    public boolean canMoveRandomly() {
        return true;
    }
}
