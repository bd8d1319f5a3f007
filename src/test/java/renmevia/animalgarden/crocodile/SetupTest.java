/*
 * Checks that starting the mod from a deleted config file writes a 16-key defaults file, that an
 * edited file is read back on reload, and that the crocodile's entity type, spawn egg, health
 * attribute and biome spawn entry are registered. The second test spawns one crocodile with the
 * egg in a TestWorld pool, checks its adult stats, then probes the spawn placement rules both
 * beside that crocodile and away from it. The first test restores the defaults file and reloads it
 * before it goes on, so no other test sees the edited values.
 */
package renmevia.animalgarden.crocodile;

import renmevia.animalgarden.crocodile.config.ModConfigs;
import renmevia.animalgarden.crocodile.mob.ModMob;
import renmevia.animalgarden.crocodile.setup.Registrations;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;

/** Loading the mod and spawning a crocodile. */
class SetupTest {
    @BeforeAll
    static void load() {
        // TestWorld.load sets the mod up only on its first call, but it resets the dice-rolling
        // config fields on every call.
        TestWorld.load();
    }

    @Test
    void loadWritesAndReadsTheConfigAndRegistersTheCrocodile() throws Exception {
        Properties written = new Properties();
        written.load(Files.newBufferedReader(TestWorld.CONFIG));
        // 16 is the number of keys the mod writes when it finds no file, because load deleted the
        // file before setup.
        assertEquals(16, written.size());
        assertEquals("15", written.getProperty("weight"));
        assertEquals("false", written.getProperty("can_be_tamed"));

        String defaults = Files.readString(TestWorld.CONFIG);
        try {
            // Each replace edits one default line, and min=abc checks that a value that cannot be
            // read as a number still leaves MIN at 1.
            Files.writeString(TestWorld.CONFIG, defaults.replace("weight=15", "weight=30").replace("can_be_tamed=false", "can_be_tamed=true").replace("min=1", "min=abc"));
            // Only a reload copies the edited file into the static ModConfigs fields.
            ModConfigs.registerConfigs();
            assertEquals(30, ModConfigs.WEIGHT);
            assertTrue(ModConfigs.canBeTamed);
            assertEquals(1, ModConfigs.MIN);
        } finally {
            // Writing the old text back and reloading puts the static fields back to their
            // defaults; the finally block runs even when an assert fails.
            Files.writeString(TestWorld.CONFIG, defaults);
            ModConfigs.registerConfigs();
        }

        // Looking the type up by its id shows that it was registered under that name.
        assertEquals(Registrations.MOB, BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse("animalgarden_crocodile:crocodile")));
        assertTrue(CreativeModeTabs.SPAWN_EGGS.items.contains(BuiltInRegistries.ITEM.getValue(Identifier.parse("animalgarden_crocodile:mob_spawn_egg"))));
        assertEquals(40.0, FabricDefaultAttributeRegistry.SUPPLIERS.get(Registrations.MOB).getBaseValue(Attributes.MAX_HEALTH));
        // contains compares with equals, so the tag, category, type, weight 15 and group size of 1
        // to 1 must all match.
        assertTrue(Biome.SPAWNS.contains(new Biome.Spawn(Registrations.BIOMES_TAG, MobCategory.CREATURE, Registrations.MOB, 15, 1, 1)));
    }

    @Test
    void spawnEggSpawnsAnAdultAndPlacementLimitsCrocodilesNearby() {
        ServerLevel level = TestWorld.pool();
        // x 3 lies on the grass half of the pool, and useOn returns the mob it spawned.
        ModMob mob = (ModMob) ((SpawnEggItem) Registrations.MOB_SPAWN_EGG_ITEM).useOn(level, new BlockPos(3, 63, 0));
        assertFalse(mob.isBaby());
        assertEquals(40.0F, mob.getHealth());
        assertEquals(40.0F, mob.getMaxHealth());
        assertEquals(7.0, mob.getAttributeValue(Attributes.ATTACK_DAMAGE));
        assertEquals(10.0, mob.getAttributeValue(Attributes.ARMOR));
        // The body variant is random, so only its range of 0 to 8 is checked.
        assertTrue(mob.getBodyVariant() >= 0 && mob.getBodyVariant() <= 8);

        ServerLevel empty = TestWorld.pool();
        // The same position is tried in two worlds: the empty pool allows a spawn there, and the
        // pool holding the egg's crocodile does not.
        assertTrue(SpawnPlacements.checkSpawnRules(Registrations.MOB, empty, new BlockPos(5, 64, 5)));
        assertFalse(SpawnPlacements.checkSpawnRules(Registrations.MOB, level, new BlockPos(5, 64, 5)));
        // x 30 lies outside the pool's floor, which runs from -8 to 8, so stone is laid at y 63 to
        // give y 64 ground; this far away, the spawn is allowed.
        level.setBlock(new BlockPos(30, 63, 0), Blocks.STONE.defaultBlockState());
        assertTrue(SpawnPlacements.checkSpawnRules(Registrations.MOB, level, new BlockPos(30, 64, 0)));
    }
}
