/*
 * Server-side combat checks: a crocodile randomly targeting a nearby player, roaring and biting,
 * sparing horses and camel husks, and obeying canAttackRandomly. The target and damage rules are
 * then called directly. The ModConfigs switches are static fields, so each value set here stays
 * until something sets it again.
 */
package renmevia.animalgarden.crocodile;

import renmevia.animalgarden.crocodile.config.ModConfigs;
import renmevia.animalgarden.crocodile.mob.ModMob;
import renmevia.animalgarden.crocodile.setup.Registrations;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.camel.CamelHusk;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.player.Player;

/** The random attack with its roar and bite, target rules and immunity. */
class CombatTest {
    private final ServerLevel level = TestWorld.pool();

    /**
     * Every placement uses y 64, the same height the crocodiles are given.
     */
    private <T extends LivingEntity> T place(T entity, double x, double z) {
        entity.setPos(x, 64, z);
        level.addFreshEntity(entity);
        return entity;
    }

    @Test
    void randomAttackRoarsThenBitesButSparesHorses() {
        // A chance of 1 makes the first tick decide the attack, with the player 5 blocks east of
        // the crocodile.
        ModConfigs.randomAttackChance = 1;
        ModMob mob = TestWorld.crocodile(level, 2.5, 64, 0.5);
        Player player = place(new Player(level), 7.5, 0.5);
        level.tick();
        assertSame(player, mob.getTarget());
        assertEquals(100, mob.roarTick);
        assertTrue(mob.threatening);
        assertTrue(level.sounds.stream().anyMatch(sound -> sound.sound() == Registrations.ROAR));
        // Stops on the first damage. Going from 20 to 13 is one 7-point bite, the adult attack
        // damage that InteractionTest expects.
        for (int tick = 0; tick < 100 && player.getHealth() == 20.0F; tick++) {
            level.tick();
        }
        assertEquals(13.0F, player.getHealth());
        assertTrue(level.sounds.stream().anyMatch(sound -> sound.sound() == Registrations.BITE));
        // 101 ticks after the bite the crocodile is no longer threatening.
        TestWorld.tick(level, 101);
        assertFalse(mob.threatening);

        ServerLevel stable = TestWorld.pool();
        ModConfigs.randomAttackChance = 1;
        ModMob calm = TestWorld.crocodile(stable, 2.5, 64, 0.5);
        AbstractHorse horse = new AbstractHorse(EntityType.HORSE, stable);
        horse.setPos(7.5, 64, 0.5);
        stable.addFreshEntity(horse);
        CamelHusk husk = new CamelHusk(stable);
        husk.setPos(2.5, 64, 5.5);
        stable.addFreshEntity(husk);
        // The horse is 5 blocks east and the husk 5 blocks south, and the chance is 1, yet after
        // 20 ticks neither is targeted.
        TestWorld.tick(stable, 20);
        assertNull(calm.getTarget());

        // With random attacks off, a player within the same reach is ignored too.
        ModConfigs.canAttackRandomly = false;
        Player passer = new Player(stable);
        passer.setPos(7.5, 64, 3.5);
        stable.addFreshEntity(passer);
        TestWorld.tick(stable, 20);
        assertNull(calm.getTarget());
    }

    @Test
    void targetRulesAndDamageImmunity() {
        Player owner = place(new Player(level), 0.5, 6.5);
        ModMob mob = TestWorld.crocodile(level, 2.5, 64, 0.5);
        ModMob other = TestWorld.crocodile(level, 5.5, 64, 0.5);
        assertTrue(mob.canAttack(other));
        // A baby (age -24000) can neither be attacked nor wants to attack an adult. Setting the
        // other's gender variant to 1 also makes mob.wantsToAttack(other) false.
        other.setAge(-24000);
        assertFalse(mob.canAttack(other));
        assertFalse(other.wantsToAttack(mob, null));
        other.setAge(0);
        other.setGenderVariant(1);
        assertFalse(mob.wantsToAttack(other, null));
        // Horses are refused by both checks, and camel husks are accepted by both.
        assertFalse(mob.canAttack(new AbstractHorse(EntityType.HORSE, level)));
        assertTrue(mob.canAttack(new CamelHusk(level)));
        assertFalse(mob.wantsToAttack(new AbstractHorse(EntityType.HORSE, level), null));
        assertTrue(mob.wantsToAttack(new CamelHusk(level), null));

        mob.tame(owner);
        other.tame(owner);
        assertFalse(mob.canAttack(other));
        assertTrue(mob.wantsToAttack(owner, owner));

        // Drowning damage is refused: hurtServer returns false and health stays at 40. Generic
        // damage takes 5 off.
        assertFalse(mob.hurtServer(level, DamageSource.of("drown", null), 5.0F));
        assertEquals(40.0F, mob.getHealth());
        assertTrue(mob.hurtServer(level, DamageSource.of("generic", null), 5.0F));
        assertEquals(35.0F, mob.getHealth());
    }
}
