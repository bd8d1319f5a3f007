/*
 * Movement checks in a TestWorld pool whose land lies at x ≥ 0, as onLand requires, with
 * crocodiles starting in water at x -4.5. Each test reads back the move control, air supply,
 * navigation result or position after ticking.
 */
package renmevia.animalgarden.crocodile;

import renmevia.animalgarden.crocodile.mob.ModMob;
import renmevia.animalgarden.crocodile.mob.controls.ModSmoothSwimmingMoveControl;

import org.junit.jupiter.api.Test;

import java.util.function.Predicate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.control.MoveControl;

/** Moving between water and land. */
class MovementTest {
    private final ServerLevel level = TestWorld.pool();

    /** Ticks, holding stayOnLand, until the crocodile is where it is wanted; answers whether it is. */
    private boolean reaches(ModMob mob, boolean stayOnLand, Predicate<ModMob> there, int ticks) {
        for (int tick = 0; tick < ticks && !there.test(mob); tick++) {
            mob.stayOnLand = stayOnLand;
            level.tick();
        }
        return there.test(mob);
    }

    /** Standing on the ground of the land side, out of the water. */
    private static boolean onLand(ModMob mob) {
        return mob.onGround() && !mob.isInWater() && mob.getX() >= 0;
    }

    @Test
    void swimsInWaterWalksOnLandAndNeverDrowns() {
        ModMob mob = TestWorld.crocodile(level, -4.5, 63, 0.5);
        level.tick();
        assertInstanceOf(ModSmoothSwimmingMoveControl.class, mob.getMoveControl());
        // Air drained to 0 is full again after 50 ticks in water.
        mob.setAirSupply(0);
        TestWorld.tick(level, 50);
        assertEquals(mob.getMaxAirSupply(), mob.getAirSupply());

        // A point in open air at y 70 is unreachable, while a point in water is reachable.
        assertFalse(mob.getNavigation().moveTo(20.5, 70, 20.5, 1.0), "nothing to stand on");
        assertTrue(mob.getNavigation().moveTo(-6.5, 63, 0.5, 1.0), "water");

        assertTrue(reaches(mob, true, MovementTest::onLand, 600), "goes ashore when it would stay on land");
        // After one tick on land the move control is exactly MoveControl, not the swimming
        // subclass.
        mob.setPos(4.5, 64, 0.5);
        level.tick();
        assertEquals(MoveControl.class, mob.getMoveControl().getClass());
        assertTrue(reaches(mob, false, ModMob::isInWater, 600), "heads back to the water");
    }

    @Test
    void swimsAboutThePoolAtRandomAndGoesAshoreAtNight() {
        ModMob mob = TestWorld.crocodile(level, -4.5, 63, 0.5);
        // Ticks until the crocodile has moved 1 block from its start, giving up after 4000 ticks.
        for (int tick = 0; tick < 4000 && mob.distanceToSqr(-4.5, 63, 0.5) < 1.0; tick++) {
            mob.stayOnLand = false;
            level.tick();
        }
        assertTrue(mob.distanceToSqr(-4.5, 63, 0.5) >= 1.0);
        assertTrue(mob.isInWater());

        // With the sky darkened to 4, it goes ashore even though stayOnLand is held false.
        level.setSkyDarken(4);
        assertTrue(reaches(mob, false, MovementTest::onLand, 4000), "at night it looks for land");
    }
}
