/*
 * Server-tick checks on TestWorld pools. Crocodiles at (-3.5, 63) must count as in water and those
 * at (3.5, 64) as on land for the algae and rest assertions to hold. algaeAfterCountdown and
 * idleSounds each drive ticks and read back a single value.
 */
package renmevia.animalgarden.crocodile;

import renmevia.animalgarden.crocodile.config.ModConfigs;
import renmevia.animalgarden.crocodile.mob.ModMob;
import renmevia.animalgarden.crocodile.setup.Registrations;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** The crocodile's server tick: algae, food seeking, rest, idle sounds. */
class LifeTest {
    private final ServerLevel level = TestWorld.pool();

    /**
     * Setting algaeTick to 1 lets the next tick end the countdown and decide the algae type.
     */
    private int algaeAfterCountdown(ModMob mob) {
        mob.algaeTick = 1;
        level.tick();
        return mob.getAlgaeType();
    }

    @Test
    void algaeGrowsOnAdultsInWaterAndIsSaved() {
        ModMob inWater = TestWorld.crocodile(level, -3.5, 63, 0.5);
        int algae = algaeAfterCountdown(inWater);
        // An adult in water gets type 1 to 3. One on land, a baby in water, or any crocodile with
        // canHaveAlgae off gets 0.
        assertTrue(algae >= 1 && algae <= 3, "algae " + algae);
        assertEquals(0, algaeAfterCountdown(TestWorld.crocodile(level, 3.5, 64, 0.5)));
        ModMob baby = TestWorld.crocodile(level, -3.5, 63, 4.5);
        baby.setAge(-24000);
        assertEquals(0, algaeAfterCountdown(baby));
        ModConfigs.canHaveAlgae = false;
        assertEquals(0, algaeAfterCountdown(TestWorld.crocodile(level, -3.5, 63, -4.5)));

        inWater.setAlgaeType(2);
        inWater.algaeTick = 555;
        ValueOutput saved = new ValueOutput();
        // The algae type and the countdown must both survive a save and load round trip.
        inWater.addAdditionalSaveData(saved);
        ModMob loaded = Registrations.MOB.create(level);
        loaded.readAdditionalSaveData(new ValueInput(saved.values));
        assertEquals(2, loaded.getAlgaeType());
        assertEquals(555, loaded.algaeTick);
    }

    @Test
    void hurtCrocodileSeeksFoodEatsItAndHeals() {
        ModMob mob = TestWorld.crocodile(level, 2.5, 64, 0.5);
        ItemEntity food = new ItemEntity(level, 7.5, 64, 0.5, new ItemStack(TestWorld.item("beef")));
        level.addFreshEntity(food);
        for (int tick = 0; tick < 600; tick++) {
            // stayOnLand is set before every tick to keep the crocodile ashore. At full health the
            // food lies untouched for 300 ticks; then health 10 sends it to eat.
            mob.stayOnLand = true;
            if (tick == 300) {
                assertFalse(food.isRemoved(), "food is left alone at full health");
                mob.setHealth(10.0F);
            }
            level.tick();
        }
        assertTrue(food.isRemoved(), "eaten");
        assertTrue(mob.getHealth() >= 30.0F && mob.getHealth() <= 31.0F, "20 from the food, 1 if it rested: " + mob.getHealth());
        assertTrue(level.sounds.stream().anyMatch(sound -> sound.sound() == Registrations.BITE));
    }

    @Test
    void restsOnDryLandOnlyAndHealsWhileResting() {
        // With an interval of 1, the land crocodile rests on the first tick and stands again on
        // the next, while the one in water never rests.
        ModConfigs.randomSleepInterval = 1;
        ModMob onLand = TestWorld.crocodile(level, 3.5, 64, 0.5);
        ModMob inWater = TestWorld.crocodile(level, -3.5, 63, 0.5);
        level.tick();
        assertEquals(4, onLand.getBehaviorType());
        level.tick();
        assertEquals(0, onLand.getBehaviorType());
        assertEquals(0, inWater.getBehaviorType());

        // An interval of Integer.MAX_VALUE keeps random rest out of the second pool. The rester
        // gains 1 health by tick 100, while the swimmer needs until tick 600.
        ModConfigs.randomSleepInterval = Integer.MAX_VALUE;
        ServerLevel other = TestWorld.pool();
        ModMob resting = TestWorld.crocodile(other, 3.5, 64, 0.5);
        ModMob swimming = TestWorld.crocodile(other, -3.5, 63, 0.5);
        resting.setBehaviorType(4);
        resting.setHealth(20.0F);
        swimming.setHealth(20.0F);
        for (int tick = 1; tick <= 600; tick++) {
            swimming.stayOnLand = false;
            other.tick();
            if (tick == 100) {
                assertEquals(21.0F, resting.getHealth());
                assertEquals(20.0F, swimming.getHealth());
            }
        }
        assertEquals(21.0F, swimming.getHealth());
    }

    private long idleSounds(Level level, float volume) {
        // level.sounds holds every sound the level has played so far, so the count also includes
        // sounds from earlier calls on the same level.
        TestWorld.tick(level, 1000);
        return level.sounds.stream().filter(sound -> sound.sound() == Registrations.IDLE && sound.volume() == volume).count();
    }

    @Test
    void idleSoundsPlayOnlyNearAPlayerAndNotWhileRoaring() {
        // Volume 0.7 tells these idle sounds apart from others. At first the crocodile has no
        // player near it.
        ModConfigs.soundVolume = 0.7F;
        TestWorld.crocodile(level, 3.5, 64, 0.5);
        assertEquals(0, idleSounds(level, 0.7F));

        Player player = new Player(level);
        player.setPos(8.5, 64, 0.5);
        level.addFreshEntity(player);
        assertTrue(idleSounds(level, 0.7F) > 0);

        ServerLevel other = TestWorld.pool();
        // A roarTick of 5000 outlasts the 1000 ticks, so no idle sound may play.
        TestWorld.crocodile(other, 3.5, 64, 0.5).roarTick = 5000;
        other.addFreshEntity(new Player(other));
        assertEquals(0, idleSounds(other, 0.7F));
        ModConfigs.soundVolume = 0.3F;
    }
}
