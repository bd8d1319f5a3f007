// Stand-in for Minecraft's Entity (host stub): position, movement (no collisions but floors), bounding box from
// its type's size, synced data, water and ground from the blocks, air supply, sounds and events.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    public int tickCount;
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private int airSupply = 300;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    /**
     * Only counts ticks; the game's base tick, with fire, fluids and portals, does not run.
     */
    public void tick() {
        tickCount++;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public RandomSource getRandom() {
        return random;
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public double getEyeY() {
        return getY() + type.getHeight() * 0.85F;
    }

    public Vec3 position() {
        return position;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(getX(), getY(), getZ());
    }

    public AABB getBoundingBox() {
        double half = type.getWidth() / 2.0;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.getHeight(), getZ() + half);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    /** Adds the movement; the one collision kept is that it does not sink into a solid block below. */
    public void move(MoverType type, Vec3 movement) {
        Vec3 next = position.add(movement);
        BlockPos feet = BlockPos.containing(next.x, next.y, next.z);
        if (feet.getY() < blockPosition().getY() && level.getBlockState(feet).isSolid()) {
            next = new Vec3(next.x, feet.getY() + 1, next.z);
            deltaMovement = new Vec3(deltaMovement.x, 0, deltaMovement.z);
        }
        position = next;
    }

    /** Adds the input, turned by the body's yaw and scaled by speed, to the movement. */
    public void moveRelative(float speed, Vec3 input) {
        Vec3 scaled = (input.lengthSqr() > 1.0 ? input.normalize() : input).scale(speed);
        float sin = Mth.sin(yRot * Mth.DEG_TO_RAD);
        float cos = Mth.cos(yRot * Mth.DEG_TO_RAD);
        setDeltaMovement(deltaMovement.add(new Vec3(scaled.x * cos - scaled.z * sin, scaled.y, scaled.z * cos + scaled.x * sin)));
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    /**
     * Pitch and partialTick are ignored here, while the game's view vector tilts with the x
     * rotation.
     */
    public Vec3 getViewVector(float partialTick) {
        float radians = yRot * Mth.DEG_TO_RAD;
        return new Vec3(-Mth.sin(radians), 0, Mth.cos(radians));
    }

    /**
     * Only the block at the feet counts, where the game tests water across the bounding box.
     */
    public boolean isInWater() {
        return level.getBlockState(blockPosition()).is(Blocks.WATER);
    }

    /**
     * Read from the block below the feet on each call, not from a flag that move's collisions set
     * as in the game.
     */
    public boolean onGround() {
        return level.getBlockState(blockPosition().below()).isSolid();
    }

    public double distanceToSqr(double x, double y, double z) {
        return position.subtract(new Vec3(x, y, z)).lengthSqr();
    }

    public double distanceToSqr(Entity entity) {
        return distanceToSqr(entity.getX(), entity.getY(), entity.getZ());
    }

    public boolean isAlive() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void discard() {
        // Only sets the flag, where the game also records a removal reason.
        removed = true;
    }

    public boolean isInvisible() {
        // Always false here, while the game reads a synced invisibility flag.
        return false;
    }

    public int getAirSupply() {
        return airSupply;
    }

    public void setAirSupply(int airSupply) {
        this.airSupply = airSupply;
    }

    public int getMaxAirSupply() {
        return 300;
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(this, sound, volume, pitch);
    }

    public void handleEntityEvent(byte event) {
    }

    /** A player's right click on this entity. */
    public InteractionResult interact(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void addAdditionalSaveData(ValueOutput output) {
    }

    public void readAdditionalSaveData(ValueInput input) {
    }
}
