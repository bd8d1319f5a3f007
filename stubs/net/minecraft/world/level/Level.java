// Stand-in for Minecraft's Level (host stub): blocks (air by default), entities, a random source,
// the sky darkening, and the sounds and particles played, kept in lists.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelReader {
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<Identifier> particles = new ArrayList<>();
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    private int skyDarken;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public RandomSource getRandom() {
        return random;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        // Positions never set read as air, while the real Level looks blocks up in loaded chunks.
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public int getSkyDarken() {
        return skyDarken;
    }

    public void setSkyDarken(int skyDarken) {
        this.skyDarken = skyDarken;
    }

    /**
     * This always answers true and keeps duplicates, while vanilla's server level refuses an
     * entity whose UUID is already present.
     */
    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    /** Ticks every entity, then drops the removed ones. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public Player getNearestPlayer(Entity entity, double distance) {
        Player nearest = null;
        for (Player player : getEntitiesOfClass(Player.class, entity.getBoundingBox().inflate(distance), Entity::isAlive)) {
            // A negative distance is not treated as unlimited, as vanilla does; here it shrinks
            // the search box instead.
            if (entity.distanceToSqr(player) <= distance * distance && (nearest == null || entity.distanceToSqr(player) < entity.distanceToSqr(nearest))) {
                nearest = player;
            }
        }
        return nearest;
    }

    /** Hands the event to the entity, standing in for its copy on the client. */
    public void broadcastEntityEvent(Entity entity, byte event) {
        entity.handleEntityEvent(event);
    }

    public void playSound(Entity source, SoundEvent sound, float volume, float pitch) {
        sounds.add(new PlayedSound(source, sound, volume, pitch));
    }

    public void addParticle(Identifier particle, double x, double y, double z, double dx, double dy, double dz) {
        // Only the particle id is recorded; the position and motion arguments are dropped.
        particles.add(particle);
    }

    public record PlayedSound(Entity source, SoundEvent sound, float volume, float pitch) {
    }
}
