/*
 * Defines a tamable, neutral animal that lives both on land and in water, and fills the hooks of
 * its library base class with fixed values or config-driven settings. Each server tick,
 * runBehaviorsOnServer grows algae on submerged adults, heals resting or submerged mobs, counts
 * down a roar, toggles resting and land preference at random, and hunts nearby dropped food to eat
 * and heal. The roar reaches clients through entity events 91 and 92, which set the threatening
 * flag. runBehaviorsOnClient combines that flag with behavior type and water contact and plays a
 * chain of animation clips. aiStep swaps between swimming and walking controls, travel applies its
 * own damped motion in water, and setStats switches base attributes between baby and adult values
 * whenever spawn, taming or age changes.
 */
package renmevia.animalgarden.crocodile.mob;

import renmevia.animalgarden.crocodile.config.ModConfigs;
import renmevia.animalgarden.crocodile.mob.controls.ModMobPathNavigation;
import renmevia.animalgarden.crocodile.mob.controls.ModSmoothSwimmingLookControl;
import renmevia.animalgarden.crocodile.mob.controls.ModSmoothSwimmingMoveControl;
import renmevia.animalgarden.crocodile.mob.goals.ModGoToWaterOrLandGoal;
import renmevia.animalgarden.crocodile.mob.goals.ModRandomSwimmingOrWalkingGoal;
import renmevia.animalgarden.crocodile.setup.ModSetup;
import renmevia.animalgarden.crocodile.setup.RegisterDispenseBehavior;
import renmevia.animalgarden.crocodile.setup.Registrations;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.enums.MovementType;
import renmevia.libs.helper.MobFunctions;
import renmevia.libs.helper.ModAnimationState;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.camel.CamelHusk;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.UseRemainder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

/**
 * Most overrides here are hooks that the base class reads. They return constants or config values.
 * The behavior lives in runBehaviorsOnServer, runBehaviorsOnClient, movingSpeed and the attack
 * filters.
 */
public class ModMob extends NeutralVariantTamableAnimal {
    /**
     * Synced integer for the algae look. It defaults to 0, meaning no algae, and the server sets
     * it to 1, 2 or 3 once the algae countdown runs out. It is stored under the key AlgaeType.
     */
    private static final EntityDataAccessor<Integer> ALGAETYPE = SynchedEntityData.defineId(ModMob.class, EntityDataSerializers.INT);
    
    /**
     * Shared across all instances because it is static. Changing it affects only countdowns that
     * are rolled after the change.
     */
    public static int maxAgaeTickNumber = 12000;
    /**
     * Ticks spent submerged before algae appear. The roll is nextInt(12000) + 12000, so a new mob
     * starts between 12000 and 23999. The value is saved, so a reloaded mob resumes its countdown
     * instead of re-rolling.
     */
    public int algaeTick = random.nextInt(maxAgaeTickNumber) + maxAgaeTickNumber;

    /**
     * Client-side clip states. Each is started with the current tickCount and checked with
     * animationEnded, so only one clip in each transition chain should be running at a time.
     */
    public ModAnimationState wink = new ModAnimationState();
    public ModAnimationState eyeLookForward = new ModAnimationState();
    public ModAnimationState eyeLookBackwards = new ModAnimationState();
    public ModAnimationState eyeLookDown = new ModAnimationState();
    public ModAnimationState headLookLeft = new ModAnimationState();
    public ModAnimationState headLookRight = new ModAnimationState();
    public ModAnimationState headLookUp = new ModAnimationState();
    public ModAnimationState headLookDown = new ModAnimationState();
    public ModAnimationState breathing = new ModAnimationState();
    public ModAnimationState eat = new ModAnimationState();
    public ModAnimationState bite = new ModAnimationState();
    public ModAnimationState threateningStart = new ModAnimationState();
    public ModAnimationState threateningLoop = new ModAnimationState();
    public ModAnimationState threateningEnd = new ModAnimationState();
    public ModAnimationState fromAllFourToFloating = new ModAnimationState();
    public ModAnimationState floatingLoop = new ModAnimationState();
    public ModAnimationState fromFloatingToAllFour = new ModAnimationState();
    public ModAnimationState fromAllFourToSleeping = new ModAnimationState();
    public ModAnimationState sleepingLoop = new ModAnimationState();
    public ModAnimationState fromSleepingToAllFour = new ModAnimationState();
    public ModAnimationState fromAllFourToSwimming = new ModAnimationState();
    public ModAnimationState swimmingLoop = new ModAnimationState();
    public ModAnimationState fromSwimmingToAllFour = new ModAnimationState();
    public ModAnimationState fromFloatingToSwimming = new ModAnimationState();
    public ModAnimationState fromSwimmingToFloating = new ModAnimationState();

    /**
     * Ticks left in the current roar. makeSoundBeforeRandomAttack sets it to 100, and the server
     * counts it down by one per tick. While it is above zero, the mob cannot roar again, fall
     * asleep on land or play idle sounds, and movingSpeed eases toward 0.
     */
    public int roarTick = 0;
    /**
     * Eased speed state that movingSpeed keeps between calls. It starts at the idle land value
     * 0.8, so the first calls on land barely change it.
     */
    public float runningSpeed = 0.8F;
    public float walkingSpeedLerp = 0;
    public float runningSpeedLerp = 0;
    public float swimSpeedLerp = 0;
    public float floatingSpeedLerp = 0;
    /**
     * When false, the mob never starts resting out of water. With no target it flips with a 1 in
     * 1000 chance per tick, so on average the flip happens about every 1000 ticks.
     */
    public boolean stayOnLand = true;
    /**
     * The server sets this true with the roar and clears it once roarTick reaches 0. Clients
     * mirror it through entity events 91 and 92 in handleEntityEvent, and it drives the
     * threatening clips.
     */
    public boolean threatening = false;

    /**
     * The dropped food item the mob is currently heading for, or null. It is dropped again when
     * the item dies or the mob reaches full health.
     */
    public ItemEntity foodItemEntity = null;
    /**
     * Filter for the food search. The item must still be alive and its stack must be in the
     * FOOD_ITEMS tag, which is the same tag isFood checks for held items.
     */
    public static final Predicate<ItemEntity> ALLOWED_ENTITIES = (entity) -> {
        return entity.isAlive() && entity.getItem().is(Registrations.FOOD_ITEMS);
    };

    /**
     * Starts with the controls that match where the mob spawns. aiStep swaps them later as the mob
     * enters or leaves water.
     */
    public ModMob(EntityType<? extends ModMob> type, Level level) {
        super(type, level);

        // A negative malus marks powder snow and lava as impassable for pathfinding. A malus of 0
        // on water lets paths cross water at no extra cost.
        this.setPathfindingMalus(PathType.POWDER_SNOW, -1.0F);
        this.setPathfindingMalus(PathType.LAVA, -1.0F);
        this.setPathfindingMalus(PathType.WATER, 0);

        // Swimming move control in water and plain MoveControl on land. The look control differs
        // only in its argument, 10 in water against 5 on land.
        if (isInWater()) {
            moveControl = new ModSmoothSwimmingMoveControl(this, 85, 10, 0.02F, 0.02F, true);
	        lookControl = new ModSmoothSwimmingLookControl(this, 10);
        } else {
            moveControl = new MoveControl(this);
	        lookControl = new ModSmoothSwimmingLookControl(this, 5);
        }

        // The static flag makes the dispenser registration run only once, on the first
        // construction, even though every new mob passes through here.
        if (!ModSetup.dispenserBehaviorRegistered) {
            ModSetup.dispenserBehaviorRegistered = true;
            RegisterDispenseBehavior.registerDispenseBehavior();
        }
    }

    /**
     * Adult base values. setStats repeats these same numbers for adults and swaps in lower ones
     * for babies, so the two places must be kept in step.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 40.0D)
                .add(Attributes.ATTACK_DAMAGE, 7D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.5D)
                .add(Attributes.MOVEMENT_SPEED, 0.2F)
                .add(Attributes.ARMOR, 10D)
                .add(Attributes.ARMOR_TOUGHNESS, 5D)
                .add(Attributes.FOLLOW_RANGE, 24D)
                .add(Attributes.TEMPT_RANGE, 12D);
    }

    public boolean canSendChatMessage() {
        return ModConfigs.enableBehaviorChatMessages;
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
        return true;
    }

    public boolean enableFollowParentGoal() {
        return true;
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
        return true;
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
        return true;
    }

    public boolean enableProtectOwnerGoals() {
        return true;
    }

    /**
     * Breeding stops while behavior type is 4, the type that the client animations treat as
     * resting or sleeping.
     */
    public boolean continueBreedGoal() {
        return getBehaviorType() != 4;
    }

    public boolean avoidEntities(LivingEntity livingEntity) {
        return false;
    }

    public boolean canTeleportToOwner() {
        return true;
    }

    /**
     * Refusals are checked before the base rules. Anything not refused here still has to pass
     * super.canAttack.
     */
    public boolean canAttack(LivingEntity target) {
        if (target instanceof TamableAnimal tamable
                && (tamable.getOwner() != null && tamable.getOwner() == getOwner())) {
            return false;
        } else if (target instanceof AbstractHorse && !(target instanceof CamelHusk)) {
            return false;
        } else if (target instanceof ModMob mob && (!isTame() && !mob.isTame() && (mob.getAge() < 0 || getAge() < 0))) {
            return false;
        }

        return super.canAttack(target);
    }

    /**
     * Babies never want to attack. Otherwise horses (except CamelHusk) are excluded, and pairs of
     * wild mobs of this type are excluded when either has gender variant 1 or is a baby.
     */
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
        if (target == null || getAge() < 0) {
            return false;
        } else if (target instanceof AbstractHorse && !(target instanceof CamelHusk)) {
            return false;
        } else if (target instanceof Player player && isTame() && getOwner() == player) {
            return true;
        } else if (target instanceof ModMob mob && (!isTame() && !mob.isTame() && (mob.getGenderVariant() == 1 || mob.getAge() < 0 || getGenderVariant() == 1 || getAge() < 0))) {
            return false;
        }

        return super.wantsToAttack(target, owner);
    }

    public boolean isHealingWhenResting() {
        return true;
    }

    public float autoHealAmountWhenResting() {
        return 1.0F;
    }

    public int autoHealFrequencyWhenRestingInTicks() {
        return 100;
    }

    public MovementType movementType() {
        return MovementType.RUN_WHEN_ANGRY_AND_TARGET_IS_NEAR;
    }

    public boolean hasRandomGender() {
        return true;
    }

    public int isMaleChance() {
        return 2;
    }

    public boolean isPersistent() {
        return ModConfigs.isAlwaysPersistent;
    }

    public float getAnimalSoundVolume() {
        return ModConfigs.soundVolume;
    }

    public void runWhenBreeding(Animal animal, Animal animal2, AgeableMob ageableMob) {}

    public boolean canSpawnAnywhere() {
        return true;
    }

    public boolean canBeDamagedFromFalling() {
        return true;
    }

    /**
     * The eat clip restarts only after the previous one has run for the length passed to
     * animationEnded, so repeated eating does not restart it every tick.
     */
    public void runWhenEatingOnClient() {
        if (animationEnded(eat, 3.0F)) {
            eat.start(tickCount);
        }
    }

    public void runWhenEatingOnServer() {}

    public int maxBodyVariant() {
        return 9;
    }

    public boolean hasRandomVariant() {
        return true;
    }

    public void runWhenBreedingTamedMob(Animal animal, Animal animal2, AgeableMob ageableMob) {}

    public boolean sitAfterTaming() {
        return true;
    }

    public void runWhenSittingOnClient() {
        super.runWhenSittingOnClient();
    }

    public void runWhenWanderingOnClient() {
        super.runWhenWanderingOnClient();
    }

    public void runWhenFollowingOwnerOnClient() {
        super.runWhenFollowingOwnerOnClient();
    }

    public SoundEvent hurtSound() {
        return Registrations.ROAR;
    }

    public SoundEvent idleSound(int soundRandom) {
        return Registrations.IDLE;
    }

    public boolean isFood(ItemStack stack) {
        return stack.is(Registrations.FOOD_ITEMS);
    }

    public int randomSleepIntervals() {
        return ModConfigs.randomSleepInterval;
    }

    public boolean needsGenderToBreed() {
        return false;
    }

    /**
     * Both goals share priority 3, so the goal selector chooses between them by its own rules.
     * movingSpeed is called once here, so the walking goal receives the eased speed value at the
     * moment of registration.
     */
    public void registerGoals() {
        super.registerGoals();

        goalSelector.addGoal(3, new ModRandomSwimmingOrWalkingGoal(this, movingSpeed()));
        goalSelector.addGoal(3, new ModGoToWaterOrLandGoal(this, 1.0D));
    }

    /**
     * Random attacks, awake or resting (type 4), need a positive chance, the matching tame or wild
     * config, no running roar, and adulthood.
     */
    public boolean canAttackRandomly() {
        // Tame and wild mobs use separate config switches but share the same chance. The roarTick
        // check means a roar in progress blocks a new random attack until its 100 ticks have
        // passed.
        if (isTame()) {
            return ModConfigs.randomAttackChance > 0 && ModConfigs.canAttackRandomlyAfterTaming && roarTick <= 0 && getAge() >= 0;
        } else {
            return ModConfigs.randomAttackChance > 0 && ModConfigs.canAttackRandomly && roarTick <= 0 && getAge() >= 0;
        }
    }

    public int randomAttackChance() {
        return ModConfigs.randomAttackChance;
    }

    /**
     * A baby of this type is handed straight to the base check. Every other target is refused if
     * it is any AbstractHorse, including CamelHusk, unlike in canAttack.
     */
    public boolean attackLivingEntitiesRandomly(LivingEntity target, LivingEntity livingEntity) {
        if (target instanceof ModMob mob && mob.getAge() < 0) {
            return super.attackLivingEntitiesRandomly(target, livingEntity);
        } else {
            return !(target instanceof AbstractHorse) && super.attackLivingEntitiesRandomly(target, livingEntity);
        }
    }

    /**
     * Returns true after roaring. roarTick, threatening and the client event are all set here, and
     * runBehaviorsOnServer ends the threat once roarTick counts down to 0.
     */
    public boolean makeSoundBeforeRandomAttack() {
        playSound(Registrations.ROAR, getSoundVolume(), getVoicePitch());
        roarTick = 100;
        threatening = true;
        // clients start the threatening animation on this event
        level().broadcastEntityEvent(this, (byte) 91);
        return true;
    }

    public boolean canAttackPlayerOnRandomAttack() {
        return true;
    }

    public double randomAttackXZRange() {
        return 16.0D;
    }

    /**
     * The server tick runs in order: algae, healing, roar countdown, resting and land toggles,
     * food search, then food chasing. The food step can return early, so anything added after it
     * would be skipped while stale food is being cleared.
     */
    public void runBehaviorsOnServer(ServerLevel level) {
        // adults staying in water slowly grow algae
        if (level() instanceof ServerLevel && isAlive() && !isBaby() && isInWater() && getAlgaeType() == 0 && ModConfigs.canHaveAlgae) {
            // Counts down only while every condition above holds, so time out of water pauses the
            // countdown. Once an algae type is set, the algaeType == 0 check stops further
            // changes.
            algaeTick--;
            if (algaeTick <= 0) {
                // percent is in 0..99. A 0 gives type 3 (1 in 100), 1 to 20 give type 2 (20 in
                // 100), and 21 to 99 give type 1 (79 in 100).
                int percent = getRandom().nextInt(100);
                if (percent == 0) {
                    setAlgaeType(3);
                } else if (percent <= 20) {
                    setAlgaeType(2);
                } else {
                    setAlgaeType(1);
                }
            }
        }

        // The two heals stack. A resting mob in water at tickCount 600 gains 2 health, because 600
        // is a multiple of both 100 and 600.
        if (getHealth() < getMaxHealth()) {
            if (getBehaviorType() == 4 && tickCount % 100 == 0) {
                heal(1.0F);
            }

            // 20 * 30 is 600 ticks between heals while submerged, whatever the behavior type.
            if (isInWater() && tickCount % (20 * 30) == 0) {
                heal(1.0F);
            }
        }

        // The event is sent only on the tick after roarTick reaches 0 while threatening is still
        // set. Clearing the flag first makes the event 92 broadcast happen once per roar.
        if (roarTick > 0) {
            roarTick--;
        } else if (threatening) {
            threatening = false;
            level().broadcastEntityEvent(this, (byte) 92);
        }

        // Resting is toggled only with no target. The random bound comes from config and must be
        // positive for nextInt.
        if (getTarget() == null) {
            // For example, with an interval of 1000 the toggle has a 1 in 1000 chance each tick. A
            // resting mob wakes to type 0, and an awake mob falls asleep only when it is dry,
            // stayOnLand is set and no roar is running.
            if (getRandom().nextInt(randomSleepIntervals()) == 0) {
                if (getBehaviorType() == 4) {
                    setBehaviorType(0);
                    level().broadcastEntityEvent(this, (byte) 5);
                } else if (!isInWater() && stayOnLand && roarTick <= 0) {
                    setBehaviorType(4);
                    level().broadcastEntityEvent(this, (byte) 13);
                }
            }

            // getTarget is already known to be null inside this block, so the second check adds
            // nothing. Flipping stayOnLand allows or blocks the next fall into rest on land.
            if (getRandom().nextInt(1000) == 0 && getTarget() == null) {
                stayOnLand = !stayOnLand;
            }
        }

        // The food search runs once every 100 ticks to keep the entity query out of most ticks.
        // The chase below still runs every tick.
        if (tickCount % 100 == 0) {
            // Forget food that has been picked up or despawned, or that is no longer needed
            // because health is full.
            if (foodItemEntity != null && (!foodItemEntity.isAlive() || getHealth() >= getMaxHealth())) {
                foodItemEntity = null;
            }

            if (foodItemEntity == null && getHealth() < getMaxHealth()) {
                // Searches 16 blocks out horizontally and 8 vertically around the hitbox, and
                // keeps only items that pass ALLOWED_ENTITIES.
                List<ItemEntity> list = level().getEntitiesOfClass(ItemEntity.class, getBoundingBox().inflate(16, 8, 16), ALLOWED_ENTITIES);
                if (!list.isEmpty()) {
                    list.forEach((entity) -> {
                        // Among visible items the nearest wins by squared distance. An item seen
                        // first is replaced only by a strictly closer one, so on equal distances
                        // the list order decides.
                        if (getSensing().hasLineOfSight(entity)) {
                            if (foodItemEntity == null) {
                                foodItemEntity = entity;
                            } else if (distanceToSqr(entity) < distanceToSqr(foodItemEntity)) {
                                foodItemEntity = entity;
                            }
                        }
                    });
                }
            }
        }

        // Food takes priority over fighting. A mob that has both food and a target drops its anger
        // and stops navigating, and the chase starts on a later tick once the target is gone.
        if (foodItemEntity != null && getTarget() != null) {
            stopBeingAngry();
            getNavigation().stop();
        }

        // The early return skips the rest of this method for this tick. That is harmless because
        // the chase is the last step.
        if (foodItemEntity != null && getTarget() == null) {
            if (!foodItemEntity.isAlive() || getHealth() >= getMaxHealth()) {
                foodItemEntity = null;
                return;
            }

            // The yaw limit is widened by 20 degrees beyond the normal head limit, so the mob can
            // turn its head further toward the food.
            getLookControl().setLookAt(foodItemEntity, getMaxHeadYRot() + 20, getMaxHeadXRot());

            // lunge towards food that is close by
            if (tickCount % (10 * 4) == 0 && MobFunctions.getAttackBoundingBox(this).inflate(3.0D).intersects(MobFunctions.getHitbox(foodItemEntity))) {
                // Every 40 ticks the mob may lunge. The unit vector toward the food's eye height
                // is added to the current motion. For example, food 3 blocks due east with
                // previous motion (0.1, 0, 0) gives (1.1, 0, 0).
                Vec3 previousMovement = getDeltaMovement();
                Vec3 movementVector = new Vec3((foodItemEntity.getX() - this.getX()), (foodItemEntity.getEyeY() - getEyeY()), (foodItemEntity.getZ() - this.getZ()));
                // Normalizing a near-zero vector would divide by almost zero. When the food sits
                // at the same point, the tiny raw offset is used instead and the previous motion
                // is not added.
                if (movementVector.lengthSqr() > 1.0E-7D) {
                    movementVector = movementVector.normalize().scale(1.0D).add(previousMovement.scale(1.0D));
                }

                this.setDeltaMovement(movementVector.x, movementVector.y, movementVector.z);
            }

            // Eating needs a near-touch: the attack box inflated by only 0.1 must overlap the
            // food's hitbox, compared with the 3.0 used for lunging.
            if (MobFunctions.getAttackBoundingBox(this).inflate(0.1F).intersects(MobFunctions.getHitbox(foodItemEntity))) {
                // This uses the method's ServerLevel parameter, so the event goes out on the
                // server level passed in by the caller.
                level.broadcastEntityEvent(this, (byte) 10);

                if (getHealth() < getMaxHealth()) {
                    heal(20.0F);
                }

                // A bite is 0.5 louder than the mob's normal volume, but stays silent when the
                // normal volume is 0.
                playSound(Registrations.BITE, getSoundVolume() > 0.0F ? getSoundVolume() + 0.5F : 0.0F, getVoicePitch());

                foodItemEntity.discard();
                foodItemEntity = null;
                getNavigation().stop();
                stopBeingAngry();
            } else {
                // Walks toward the food each tick at speed 1.1 until the eating check above
                // succeeds.
                getNavigation().moveTo(foodItemEntity.getX(), foodItemEntity.getY(), foodItemEntity.getZ(), 1.1D);
            }
        }
    }

    public int playIdleSoundChance() {
        return 50;
    }

    public int idleSoundInterval() {
        // The result lies between min and 2 * min - 1. For example, a minimum of 200 gives 200 to
        // 399. The config value must be positive.
        return getRandom().nextInt(ModConfigs.idleSoundMinInterval) + ModConfigs.idleSoundMinInterval;
    }

    public int teleportToOwnerDistance() {
        return 1000;
    }

    public int tameChance() {
        return 10;
    }

    public void runWhenMakingSoundOnClient() {}

    /**
     * Client animation is built from chains of transition clips. Each branch finds the clip now
     * running and waits for animationEnded before stopping it and starting the next clip toward
     * the wanted loop. Loop clips have no end, so they are stopped at once. Most pose changes pass
     * through the all-four stance, except floating and swimming, which have direct transitions.
     */
    public void runBehaviorsOnClient(Level level) {
        // The threat runs start, then loop, then end. If a new threat arrives while the end clip
        // is playing, the end clip finishes first and the start clip replays.
        if (threatening) {
            if (!threateningLoop.isStarted()) {
                if (threateningStart.isStarted()) {
                    if (animationEnded(threateningStart, 1.0F)) {
                        threateningStart.stop();
                        threateningLoop.start(tickCount);
                    }
                } else if (threateningEnd.isStarted()) {
                    if (animationEnded(threateningEnd, 0.5F)) {
                        threateningEnd.stop();
                        threateningStart.start(tickCount);
                    }
                } else {
                    threateningStart.start(tickCount);
                }
            }
        } else {
            if (threateningLoop.isStarted()) {
                threateningLoop.stop();
                threateningEnd.start(tickCount);
            } else if (threateningEnd.isStarted()) {
                if (animationEnded(threateningEnd, 0.5F)) {
                    threateningEnd.stop();
                }
            } else if (threateningStart.isStarted()) {
                if (animationEnded(threateningStart, 1.0F)) {
                    threateningStart.stop();
                    threateningEnd.start(tickCount);
                }
            }
        }

        // Behavior type 4 means resting. In water it settles into the floating loop, and on land
        // it sleeps, or returns to all-four if it is being moved.
        if (getBehaviorType() == 4) {
            if (isInWater()) {
                // Every route here ends in floatingLoop. Clips from a sleep go back through
                // all-four first, and clips from swimming go through the swimming-to-floating
                // transition.
                if (!floatingLoop.isStarted()) {
                    if (fromAllFourToFloating.isStarted()) {
                        if (animationEnded(fromAllFourToFloating, 0.5F)) {
                            fromAllFourToFloating.stop();
                            floatingLoop.start(tickCount);
                        }
                    } else if (fromFloatingToAllFour.isStarted()) {
                        if (animationEnded(fromFloatingToAllFour, 0.33F)) {
                            fromFloatingToAllFour.stop();
                            fromAllFourToFloating.start(tickCount);
                        }
                    } else if (fromAllFourToSleeping.isStarted()) {
                        if (animationEnded(fromAllFourToSleeping, 0.5F)) {
                            fromAllFourToSleeping.stop();
                            fromSleepingToAllFour.start(tickCount);
                        }
                    } else if (sleepingLoop.isStarted()) {
                        // A sleeping mob that ends up in water leaves sleep through all-four, and
                        // the fromSleepingToAllFour branch then chains on to floating.
                        sleepingLoop.stop();
                        fromSleepingToAllFour.start(tickCount);
                    } else if (fromSleepingToAllFour.isStarted()) {
                        if (animationEnded(fromSleepingToAllFour, 0.5F)) {
                            fromSleepingToAllFour.stop();
                            fromAllFourToFloating.start(tickCount);
                        }
                    } else if (fromAllFourToSwimming.isStarted()) {
                        if (animationEnded(fromAllFourToSwimming, 0.5F)) {
                            fromAllFourToSwimming.stop();
                            fromSwimmingToFloating.start(tickCount);
                        }
                    } else if (swimmingLoop.isStarted()) {
                        swimmingLoop.stop();
                        fromSwimmingToFloating.start(tickCount);
                    } else if (fromSwimmingToAllFour.isStarted()) {
                        if (animationEnded(fromSwimmingToAllFour, 0.75F)) {
                            fromSwimmingToAllFour.stop();
                            fromAllFourToFloating.start(tickCount);
                        }
                    } else if (fromFloatingToSwimming.isStarted()) {
                        if (animationEnded(fromFloatingToSwimming, 0.5F)) {
                            fromFloatingToSwimming.stop();
                            fromSwimmingToFloating.start(tickCount);
                        }
                    } else if (fromSwimmingToFloating.isStarted()) {
                        if (animationEnded(fromSwimmingToFloating, 0.5F)) {
                            fromSwimmingToFloating.stop();
                            floatingLoop.start(tickCount);
                        }
                    } else {
                        // With no clip running, the mob is taken to be standing on all fours and
                        // goes straight into the floating transition.
                        fromAllFourToFloating.start(tickCount);
                    }
                }
            } else {
                // A resting mob that is moving on land is brought back to the all-four stance and
                // then left with no clip running, which leaves the standing pose.
                if (walkAnimation.isMoving()) {
                    if (fromAllFourToFloating.isStarted()) {
                        if (animationEnded(fromAllFourToFloating, 0.5F)) {
                            fromAllFourToFloating.stop();
                            fromFloatingToAllFour.start(tickCount);
                        }
                    } else if (floatingLoop.isStarted()) {
                        floatingLoop.stop();
                        fromFloatingToAllFour.start(tickCount);
                    } else if (fromFloatingToAllFour.isStarted()) {
                        // Unlike the branches that chain onward, this one only stops the clip.
                        // Nothing new is started once all-four is reached while moving.
                        if (animationEnded(fromFloatingToAllFour, 0.33F)) {
                            fromFloatingToAllFour.stop();
                        }
                    } else if (fromAllFourToSleeping.isStarted()) {
                        if (animationEnded(fromAllFourToSleeping, 0.5F)) {
                            fromAllFourToSleeping.stop();
                            fromSleepingToAllFour.start(tickCount);
                        }
                    } else if (sleepingLoop.isStarted()) {
                        sleepingLoop.stop();
                        fromSleepingToAllFour.start(tickCount);
                    } else if (fromSleepingToAllFour.isStarted()) {
                        if (animationEnded(fromSleepingToAllFour, 0.5F)) {
                            fromSleepingToAllFour.stop();
                        }
                    } else if (fromAllFourToSwimming.isStarted()) {
                        if (animationEnded(fromAllFourToSwimming, 0.5F)) {
                            fromAllFourToSwimming.stop();
                            fromSwimmingToAllFour.start(tickCount);
                        }
                    } else if (swimmingLoop.isStarted()) {
                        swimmingLoop.stop();
                        fromSwimmingToAllFour.start(tickCount);
                    } else if (fromSwimmingToAllFour.isStarted()) {
                        if (animationEnded(fromSwimmingToAllFour, 0.75F)) {
                            fromSwimmingToAllFour.stop();
                        }
                    } else if (fromFloatingToSwimming.isStarted()) {
                        if (animationEnded(fromFloatingToSwimming, 0.5F)) {
                            fromFloatingToSwimming.stop();
                            fromSwimmingToAllFour.start(tickCount);
                        }
                    } else if (fromSwimmingToFloating.isStarted()) {
                        if (animationEnded(fromSwimmingToFloating, 0.5F)) {
                            fromSwimmingToFloating.stop();
                            fromFloatingToAllFour.start(tickCount);
                        }
                    }
                } else {
                    // A still, resting mob on land works its way into sleepingLoop. Once that loop
                    // runs, this whole block is skipped until the mob moves, wakes or enters
                    // water.
                    if (!sleepingLoop.isStarted()) {
                        if (fromAllFourToFloating.isStarted()) {
                            if (animationEnded(fromAllFourToFloating, 0.5F)) {
                                fromAllFourToFloating.stop();
                                fromFloatingToAllFour.start(tickCount);
                            }
                        } else if (floatingLoop.isStarted()) {
                            floatingLoop.stop();
                            fromFloatingToAllFour.start(tickCount);
                        } else if (fromFloatingToAllFour.isStarted()) {
                            if (animationEnded(fromFloatingToAllFour, 0.33F)) {
                                fromFloatingToAllFour.stop();
                                fromAllFourToSleeping.start(tickCount);
                            }
                        } else if (fromAllFourToSleeping.isStarted()) {
                            if (animationEnded(fromAllFourToSleeping, 0.5F)) {
                                fromAllFourToSleeping.stop();
                                sleepingLoop.start(tickCount);
                            }
                        } else if (fromSleepingToAllFour.isStarted()) {
                            if (animationEnded(fromSleepingToAllFour, 0.5F)) {
                                fromSleepingToAllFour.stop();
                                fromAllFourToSleeping.start(tickCount);
                            }
                        } else if (fromAllFourToSwimming.isStarted()) {
                            if (animationEnded(fromAllFourToSwimming, 0.5F)) {
                                fromAllFourToSwimming.stop();
                                fromSwimmingToAllFour.start(tickCount);
                            }
                        } else if (swimmingLoop.isStarted()) {
                            swimmingLoop.stop();
                            fromSwimmingToAllFour.start(tickCount);
                        } else if (fromSwimmingToAllFour.isStarted()) {
                            if (animationEnded(fromSwimmingToAllFour, 0.75F)) {
                                fromSwimmingToAllFour.stop();
                                fromAllFourToSleeping.start(tickCount);
                            }
                        } else if (fromFloatingToSwimming.isStarted()) {
                            if (animationEnded(fromFloatingToSwimming, 0.5F)) {
                                fromFloatingToSwimming.stop();
                                fromSwimmingToAllFour.start(tickCount);
                            }
                        } else if (fromSwimmingToFloating.isStarted()) {
                            if (animationEnded(fromSwimmingToFloating, 0.5F)) {
                                fromSwimmingToFloating.stop();
                                fromFloatingToAllFour.start(tickCount);
                            }
                        } else {
                            // With nothing playing, the mob starts from all-four, which is why
                            // sleep begins with fromAllFourToSleeping.
                            fromAllFourToSleeping.start(tickCount);
                        }
                    }
                }
            }
        } else {
            // Awake in water, the mob swims when its walk animation speed is above 0.2 and floats
            // when it is at or below 0.2.
            if (isInWater()) {
                if (walkAnimation.speed() > 0.2D && getAge() >= 0) {
                    // Two bubble trails behind a swimming adult. The side offset (cos yaw, sin
                    // yaw) * 0.4 is at right angles to the view vector, so the two particles sit
                    // 0.4 to the left and right of the body line.
                    Vec3 vec3 = getViewVector(0.0F);
                    float sideOffsetX = Mth.cos(this.getYRot() * Mth.DEG_TO_RAD) * 0.4F;
                    float sideOffsetZ = Mth.sin(this.getYRot() * Mth.DEG_TO_RAD) * 0.4F;
                    // nextFloat is in [0, 1), so backOffset falls in (0, 0.7]. Particles therefore
                    // spawn anywhere from just behind the origin to 0.7 view lengths back.
                    float backOffset = 0.7F - this.getRandom().nextFloat() * 0.7F;
                    level().addParticle(ParticleTypes.DOLPHIN, this.getX() - vec3.x * backOffset + sideOffsetX, this.getY() - vec3.y + 0.2F, this.getZ() - vec3.z * backOffset + sideOffsetZ, 0.0D, 0.0D, 0.0D);
                    level().addParticle(ParticleTypes.DOLPHIN, this.getX() - vec3.x * backOffset - sideOffsetX, this.getY() - vec3.y + 0.2F, this.getZ() - vec3.z * backOffset - sideOffsetZ, 0.0D, 0.0D, 0.0D);
                }

                // Every route here ends in swimmingLoop. From floating there is a direct
                // transition, and from sleep or all-four the mob goes through
                // fromAllFourToSwimming.
                if (walkAnimation.speed() > 0.2D) {
                    if (!swimmingLoop.isStarted()) {
                        if (fromAllFourToFloating.isStarted()) {
                            if (animationEnded(fromAllFourToFloating, 0.5F)) {
                                fromAllFourToFloating.stop();
                                fromFloatingToSwimming.start(tickCount);
                            }
                        } else if (floatingLoop.isStarted()) {
                            floatingLoop.stop();
                            fromFloatingToSwimming.start(tickCount);
                        } else if (fromFloatingToAllFour.isStarted()) {
                            if (animationEnded(fromFloatingToAllFour, 0.33F)) {
                                fromFloatingToAllFour.stop();
                                fromAllFourToSwimming.start(tickCount);
                            }
                        } else if (fromAllFourToSleeping.isStarted()) {
                            if (animationEnded(fromAllFourToSleeping, 0.5F)) {
                                fromAllFourToSleeping.stop();
                                fromSleepingToAllFour.start(tickCount);
                            }
                        } else if (sleepingLoop.isStarted()) {
                            sleepingLoop.stop();
                            fromSleepingToAllFour.start(tickCount);
                        } else if (fromSleepingToAllFour.isStarted()) {
                            if (animationEnded(fromSleepingToAllFour, 0.5F)) {
                                fromSleepingToAllFour.stop();
                                fromAllFourToSwimming.start(tickCount);
                            }
                        } else if (fromAllFourToSwimming.isStarted()) {
                            if (animationEnded(fromAllFourToSwimming, 0.5F)) {
                                fromAllFourToSwimming.stop();
                                swimmingLoop.start(tickCount);
                            }
                        } else if (fromSwimmingToAllFour.isStarted()) {
                            if (animationEnded(fromSwimmingToAllFour, 0.75F)) {
                                fromSwimmingToAllFour.stop();
                                fromAllFourToSwimming.start(tickCount);
                            }
                        } else if (fromFloatingToSwimming.isStarted()) {
                            if (animationEnded(fromFloatingToSwimming, 0.5F)) {
                                fromFloatingToSwimming.stop();
                                swimmingLoop.start(tickCount);
                            }
                        } else if (fromSwimmingToFloating.isStarted()) {
                            if (animationEnded(fromSwimmingToFloating, 0.5F)) {
                                fromSwimmingToFloating.stop();
                                fromFloatingToSwimming.start(tickCount);
                            }
                        } else {
                            // With no clip running, the all-four stance is assumed and the
                            // swimming transition starts.
                            fromAllFourToSwimming.start(tickCount);
                        }
                    }
                } else {
                    // A slow or still awake mob in water ends in floatingLoop, by the same
                    // chaining as the resting case in water.
                    if (!floatingLoop.isStarted()) {
                        if (fromAllFourToFloating.isStarted()) {
                            if (animationEnded(fromAllFourToFloating, 0.5F)) {
                                fromAllFourToFloating.stop();
                                floatingLoop.start(tickCount);
                            }
                        } else if (fromFloatingToAllFour.isStarted()) {
                            if (animationEnded(fromFloatingToAllFour, 0.33F)) {
                                fromFloatingToAllFour.stop();
                                fromAllFourToFloating.start(tickCount);
                            }
                        } else if (fromAllFourToSleeping.isStarted()) {
                            if (animationEnded(fromAllFourToSleeping, 0.5F)) {
                                fromAllFourToSleeping.stop();
                                fromSleepingToAllFour.start(tickCount);
                            }
                        } else if (sleepingLoop.isStarted()) {
                            sleepingLoop.stop();
                            fromSleepingToAllFour.start(tickCount);
                        } else if (fromSleepingToAllFour.isStarted()) {
                            if (animationEnded(fromSleepingToAllFour, 0.5F)) {
                                fromSleepingToAllFour.stop();
                                fromAllFourToFloating.start(tickCount);
                            }
                        } else if (fromAllFourToSwimming.isStarted()) {
                            if (animationEnded(fromAllFourToSwimming, 0.5F)) {
                                fromAllFourToSwimming.stop();
                                fromSwimmingToFloating.start(tickCount);
                            }
                        } else if (swimmingLoop.isStarted()) {
                            swimmingLoop.stop();
                            fromSwimmingToFloating.start(tickCount);
                        } else if (fromSwimmingToAllFour.isStarted()) {
                            if (animationEnded(fromSwimmingToAllFour, 0.75F)) {
                                fromSwimmingToAllFour.stop();
                                fromAllFourToFloating.start(tickCount);
                            }
                        } else if (fromFloatingToSwimming.isStarted()) {
                            if (animationEnded(fromFloatingToSwimming, 0.5F)) {
                                fromFloatingToSwimming.stop();
                                fromSwimmingToFloating.start(tickCount);
                            }
                        } else if (fromSwimmingToFloating.isStarted()) {
                            if (animationEnded(fromSwimmingToFloating, 0.5F)) {
                                fromSwimmingToFloating.stop();
                                floatingLoop.start(tickCount);
                            }
                        } else {
                            fromAllFourToFloating.start(tickCount);
                        }
                    }
                }
            } else {
                // Awake on land, every running pose clip is walked back to all-four and then
                // stopped. There is no else branch, so a mob already standing starts nothing.
                if (fromAllFourToFloating.isStarted()) {
                    if (animationEnded(fromAllFourToFloating, 0.5F)) {
                        fromAllFourToFloating.stop();
                        fromFloatingToAllFour.start(tickCount);
                    }
                } else if (floatingLoop.isStarted()) {
                    floatingLoop.stop();
                    fromFloatingToAllFour.start(tickCount);
                } else if (fromFloatingToAllFour.isStarted()) {
                    if (animationEnded(fromFloatingToAllFour, 0.33F)) {
                        fromFloatingToAllFour.stop();
                    }
                } else if (fromAllFourToSleeping.isStarted()) {
                    if (animationEnded(fromAllFourToSleeping, 0.5F)) {
                        fromAllFourToSleeping.stop();
                        fromSleepingToAllFour.start(tickCount);
                    }
                } else if (sleepingLoop.isStarted()) {
                    sleepingLoop.stop();
                    fromSleepingToAllFour.start(tickCount);
                } else if (fromSleepingToAllFour.isStarted()) {
                    if (animationEnded(fromSleepingToAllFour, 0.5F)) {
                        fromSleepingToAllFour.stop();
                    }
                } else if (fromAllFourToSwimming.isStarted()) {
                    if (animationEnded(fromAllFourToSwimming, 0.5F)) {
                        fromAllFourToSwimming.stop();
                        fromSwimmingToAllFour.start(tickCount);
                    }
                } else if (swimmingLoop.isStarted()) {
                    swimmingLoop.stop();
                    fromSwimmingToAllFour.start(tickCount);
                } else if (fromSwimmingToAllFour.isStarted()) {
                    if (animationEnded(fromSwimmingToAllFour, 0.75F)) {
                        fromSwimmingToAllFour.stop();
                    }
                } else if (fromFloatingToSwimming.isStarted()) {
                    if (animationEnded(fromFloatingToSwimming, 0.5F)) {
                        fromFloatingToSwimming.stop();
                        fromSwimmingToAllFour.start(tickCount);
                    }
                } else if (fromSwimmingToFloating.isStarted()) {
                    if (animationEnded(fromSwimmingToFloating, 0.5F)) {
                        fromSwimmingToFloating.stop();
                        fromFloatingToAllFour.start(tickCount);
                    }
                }
            }
        }

        // Breathing is started once and never stopped by this code, so it overlays every other
        // clip.
        if (!breathing.isStarted()) {
            breathing.start(tickCount);
        }

        // Per client tick, a wink has a 1 in 100 chance, but only after the previous wink has run
        // its length.
        if (level.getRandom().nextInt(100) == 0 && animationEnded(wink, 1.0F)) {
            wink.start(tickCount);
        }

        if (level.getRandom().nextInt(75) == 0 && animationEnded(eyeLookDown, 1.5F)) {
            eyeLookDown.start(tickCount);
        }

        // The forward and backward eye looks share one cooldown. Both must have ended before
        // either can start, so they never overlap.
        if (level.getRandom().nextInt(50) == 0 && (animationEnded(eyeLookForward, 1.5F) && animationEnded(eyeLookBackwards, 1.5F))) {
            if (getRandom().nextInt(2) == 0) {
                eyeLookForward.start(tickCount);
            } else {
                eyeLookBackwards.start(tickCount);
            }
        }

        // Head movements are suppressed while any threatening clip is still running, so they do
        // not fight the threat pose.
        if (animationEnded(threateningStart, 1.0F) && !threateningLoop.isStarted() && animationEnded(threateningEnd, 0.5F)) {
            // The chance is 1 in 200 when awake and 1 in 500 when resting. A resting mob always
            // picks headLookUp, because the headLookDown branch requires a type other than 4. A
            // recent bite also blocks these movements.
            if (level.getRandom().nextInt(getBehaviorType() != 4 ? 200 : 500) == 0 && (animationEnded(headLookDown, 3.0F) && animationEnded(headLookUp, 3.0F)) && animationEnded(bite, 1.0F)) {
                if (getRandom().nextInt(2) == 0 && getBehaviorType() != 4) {
                    headLookDown.start(tickCount);
                } else {
                    headLookUp.start(tickCount);
                }
            }

            if (level.getRandom().nextInt(200) == 0 && (animationEnded(headLookLeft, 3.0F) && animationEnded(headLookRight, 3.0F))) {
                if (getRandom().nextInt(2) == 0) {
                    headLookLeft.start(tickCount);
                } else {
                    headLookRight.start(tickCount);
                }
            }
        }
    }

    /**
     * Idle sounds stay silent during a roar and need a player within the configured distance.
     */
    public boolean canPlayIdleSound() {
        if (roarTick > 0) {
            return false;
        } else {
            return level().getNearestPlayer(this, ModConfigs.playSoundDistance) != null;
        }
    }

    public boolean canRunAndWalk() {
        return false;
    }

    /**
     * Each call eases runningSpeed 5% of the way to a goal, so repeated calls converge over time.
     * For example, with a target nearby on land, from 0.8 the result is 0.8 + 0.05 * (1.25 - 0.8)
     * = 0.8225. Goals are 0 during a roar, 1.5 or 1.25 with a target, and 0.3 in water or 0.8 on
     * land without one.
     */
    public float movingSpeed() {
        if (roarTick > 0) {
            runningSpeed = Mth.lerp(0.05F, runningSpeed, 0.0F);
        } else {
            final LivingEntity target = getTarget();
            if (target != null) {
                // 3.0 * 5.0 is compared with a squared distance, so the water sprint of 1.5
                // applies only within about 3.87 blocks of the target. Beyond that, or out of
                // water, the goal is 1.25.
                if (!(distanceToSqr(target.getX(), target.getY(), target.getZ()) > 3.0D * 5.0D) && isInWater()) {
                    runningSpeed = Mth.lerp(0.05F, runningSpeed, 1.5F);
                } else {
                    runningSpeed = Mth.lerp(0.05F, runningSpeed, 1.25F);
                }
            } else {
                if (isInWater()) {
                    runningSpeed = Mth.lerp(0.05F, runningSpeed, 0.3F);
                } else {
                    runningSpeed = Mth.lerp(0.05F, runningSpeed, 0.8F);
                }
            }
        }

        return runningSpeed;
    }

    public boolean inheritParentsEyeVariant() {
        return false;
    }

    public TagKey<DamageType> isImmuneToDamageSource() {
        return Registrations.IMMUNITY;
    }

    public ActivityPattern activityPattern() {
        return ActivityPattern.NONE;
    }

    /**
     * Only adds the bite sound on the server. The volume follows the same rule as eating: 0.5
     * louder, but silent when the base volume is 0.
     */
    public void runDoHurtTargetOnServer(ServerLevel level, Entity entity) {
        playSound(Registrations.BITE, getSoundVolume() > 0.0F ? getSoundVolume() + 0.5F : 0.0F, getVoicePitch());
    }

    public void runDoHurtTargetOnClient() {
        // The bite clip starts only when no bite is still running and no threatening clip is
        // active, so a bite never cuts into a threat animation.
        if (animationEnded(bite, 1.0F) && (animationEnded(threateningEnd, 0.5F) && animationEnded(threateningLoop, 0.5F)) && animationEnded(threateningStart, 1.0F)) {
            bite.start(tickCount);
        }
    }

    public float inflateAttackBoundingBox() {
        return 0.5F;
    }

    public boolean inheritParentsBodyVariant() {
        return false;
    }

    /**
     * Only base values change. Current health is not adjusted here, so callers that want full
     * health, such as finalizeSpawn and addTamingSideEffects, set it themselves afterward.
     */
    public void setStats() {
        if (getAge() < 0) {
            getAttribute(Attributes.MAX_HEALTH).setBaseValue(5.0D);
            getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(2.0D);
            getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(0.0D);
            getAttribute(Attributes.ARMOR).setBaseValue(0.0D);
            getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(0.0D);
        } else {
            getAttribute(Attributes.MAX_HEALTH).setBaseValue(40.0D);
            getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(7D);
            getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(0.5D);
            getAttribute(Attributes.ARMOR).setBaseValue(10D);
            getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(5D);
        }
    }

    /**
     * Taming reapplies the stats for the current age and refills health to the new maximum.
     */
    public void addTamingSideEffects() {
        super.addTamingSideEffects();
        setStats();
        setHealth(getMaxHealth());
    }

    /**
     * Any age change, including a baby growing up, goes through setStats. A baby becomes an adult
     * with 40 max health, and its current health is left as it was.
     */
    public void setAge(int age) {
        super.setAge(age);
        setStats();
    }

    /**
     * Events 91 and 92 are sent only by this class, so they are handled here and never reach the
     * base class. Every other event is passed on.
     */
    public void handleEntityEvent(byte event) {
        if (event == 91) {
            threatening = true;
        } else if (event == 92) {
            threatening = false;
        } else {
            super.handleEntityEvent(event);
        }
    }

    /**
     * Consumes one item and, if the stack has a use-remainder component, puts the converted
     * remainder into the hand.
     */
    public void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
        // The count is taken before consume because convertIntoRemainder needs the size before use
        // to work out the remainder.
        int originalCount = stack.getCount();
        UseRemainder remainder = stack.get(DataComponents.USE_REMAINDER);
        stack.consume(1, player);
        // Without a remainder component, the hand keeps the shrunken stack that consume left
        // behind.
        if (remainder != null) {
            ItemStack remainderStack = remainder.convertIntoRemainder(stack, originalCount, player.hasInfiniteMaterials(), player::handleExtraItemsCreatedOnUse);
            player.setItemInHand(hand, remainderStack);
        }
    }

    /**
     * Damage types in the IMMUNITY tag are refused outright, so none of the base damage handling
     * runs for them.
     */
    public boolean hurtServer(ServerLevel level, DamageSource damagesource, float damage) {
        if (damagesource.is(isImmuneToDamageSource())) {
            return false;
        }

        return super.hurtServer(level, damagesource, damage);
    }

    /**
     * In water, the vanilla travel is bypassed. Input is applied at 0.1, the mob moves, and
     * velocity is scaled by 0.8. With no input, speed decays from 0.5 to 0.4 to 0.32 over two
     * ticks.
     */
    public void travel(Vec3 travelVector) {
        if (isInWater()) {
            this.moveRelative(0.1F, travelVector);
            this.move(MoverType.SELF, this.getDeltaMovement());
            // The 0.8 damping is applied every tick, so without new input the mob coasts to a stop
            // instead of sliding on.
            this.setDeltaMovement(this.getDeltaMovement().scale(0.8D));
        } else {
            super.travel(travelVector);
        }
    }

    protected PathNavigation createNavigation(Level level) {
        return new ModMobPathNavigation(this, level);
    }

    /**
     * Ignoring every write, together with getAirSupply always returning the maximum of 4800, keeps
     * air reading full both in and out of water.
     */
    public void setAirSupply(int airSupply) {}

    public int getMaxAirSupply() {
        return 4800;
    }

    public int getAirSupply() {
        return getMaxAirSupply();
    }

    /**
     * Every position scores the same, so random walk-target choices do not prefer any block.
     */
    public float getWalkTargetValue(BlockPos blockPos, LevelReader levelReader) {
        return 10.0F;
    }

    /**
     * Water currents do not push this mob, so only its own travel moves it in water.
     */
    public boolean isPushedByFluid() {
        return false;
    }

    /**
     * Runs after the base AI step. Entering water installs the swimming controls at once. The
     * walking controls come back only once the mob is out of water and on the ground, so a jump
     * out of water keeps the swim control until it lands.
     */
    public void aiStep() {
        super.aiStep();

        if (isInWater() && !(moveControl instanceof ModSmoothSwimmingMoveControl)) {
            moveControl = new ModSmoothSwimmingMoveControl(this, 85, 10, 0.02F, 0.02F, true);
	        lookControl = new ModSmoothSwimmingLookControl(this, 10);
        } else if (!isInWater() && onGround() && moveControl instanceof ModSmoothSwimmingMoveControl) {
            moveControl = new MoveControl(this);
	        lookControl = new ModSmoothSwimmingLookControl(this, 5);
        }
    }

    public boolean canMoveRandomly() {
        return false;
    }

    /**
     * Adds 0.3 to the jump while in water, which helps the mob climb out onto a bank.
     */
    protected float getJumpPower() {
        return super.getJumpPower() + (isInWater() ? 0.3F : 0.0F);
    }

    /**
     * The base spawn may leave adult attribute values on a baby, so stats are set for the current
     * age and health is filled to the new maximum.
     */
    public void finalizeSpawn() {
        super.finalizeSpawn();

        setStats();
        setHealth(getMaxHealth());
    }

    public int getAlgaeType() {
        return entityData.get(ALGAETYPE);
    }

    public void setAlgaeType(int algaeType) {
        entityData.set(ALGAETYPE, algaeType);
    }

    /**
     * Registers the algae value with default 0, so a fresh mob starts without algae.
     */
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(ALGAETYPE, 0);
    }

    public void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putInt("AlgaeType", getAlgaeType());
        // Saving the countdown lets a reload continue it. Without the saved value, the
        // constructor's fresh roll would restart the wait.
        output.putInt("AlgaeTick", algaeTick);
    }

    public void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        setAlgaeType(input.getIntOr("AlgaeType", 0));
        // The countdown is overwritten only when the save holds it. Otherwise the value rolled in
        // the field initializer stays.
        input.getInt("AlgaeTick").ifPresent((savedTick) -> {
            algaeTick = savedTick;
        });
    }

    /**
     * With taming disabled in config, the library's default interaction is turned off and the food
     * branch in mobInteract handles feeding instead.
     */
    public boolean useDefaultMobInteract() {
        return ModConfigs.canBeTamed;
    }

    /**
     * Interaction order is cleaning first, then feeding when taming is disabled, then the base
     * interaction.
     */
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);

        // When cleanMob reports true, a damageable held item loses 1 durability and the
        // interaction ends with SUCCESS, skipping the feeding branch and super.mobInteract.
        if (RegisterDispenseBehavior.cleanMob(itemstack, this)) {
            if (itemstack.isDamageableItem()) {
                itemstack.hurtAndBreak(1, player, hand);
            }
            return InteractionResult.SUCCESS;
        }

        // This branch runs only when taming is off. The item is consumed on both sides, and anger,
        // the event broadcast and healing happen only on the server.
        if (isFood(itemstack) && !ModConfigs.canBeTamed) {
            usePlayerItem(player, hand, itemstack);

            if (level() instanceof ServerLevel) {
                stopBeingAngry();
                level().broadcastEntityEvent(this, (byte) 10);

                if (getHealth() < getMaxHealth()) {
                    // The heal is whatever healAmount returns for a base of 10, and it is applied
                    // only below full health, so feeding a healthy mob still uses up the item.
                    heal(healAmount(10.0F));
                }
            }
        }

        // The feeding branch does not return, so the interaction always continues to the base
        // mobInteract after feeding.
        return super.mobInteract(player, hand);
    }
}
