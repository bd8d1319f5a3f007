package renmevia.animalgarden.crocodile;

import renmevia.animalgarden.crocodile.config.ModConfigs;
import renmevia.animalgarden.crocodile.mob.ModMob;
import renmevia.animalgarden.crocodile.setup.ClientSetup;
import renmevia.animalgarden.crocodile.setup.ModSetup;
import renmevia.animalgarden.crocodile.setup.Registrations;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/** The mod loaded once, as the host's start loads it, and a small world to put crocodiles in. */
final class TestWorld {
    /**
     * The loader's config directory plus the mod's file name; SetupTest reads and rewrites this
     * file.
     */
    static final Path CONFIG = Path.of("config", "animalgarden_crocodileconfig.properties");
    private static boolean loaded;

    /** Loads the mod from a missing config file, then the tags; settings that roll dice are set off. */
    static synchronized void load() {
        // Setup runs once per JVM; the method is synchronized so that parallel tests don't
        // initialize twice.
        if (!loaded) {
            loaded = true;
            try {
                // Deleting the file makes setup write fresh defaults.
                Files.deleteIfExists(CONFIG);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            new ModSetup().onInitialize();
            new ClientSetup().onInitializeClient();
            // Tags are bound only after setup has registered the mod's entries.
            TagKey.bindAll();
        }
        // Set on every call, since tests may change these statics: attack chance 0 and the longest
        // sleep interval keep dice from acting.
        ModConfigs.randomAttackChance = 0;
        ModConfigs.canAttackRandomly = true;
        ModConfigs.randomSleepInterval = Integer.MAX_VALUE;
        ModConfigs.canBeTamed = false;
        ModConfigs.canHaveAlgae = true;
    }

    /** Loads the mod; then stone at y 62; at y 63 water where x < 0 and grass (a land-tagged block) where x >= 0, as the start lays them. */
    static ServerLevel pool() {
        load();
        ServerLevel level = new ServerLevel();
        // A 17 by 17 square, from -8 to 8 on both axes.
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                level.setBlock(new BlockPos(x, 62, z), Blocks.STONE.defaultBlockState());
                level.setBlock(new BlockPos(x, 63, z), (x < 0 ? Blocks.WATER : Blocks.GRASS_BLOCK).defaultBlockState());
            }
        }
        return level;
    }

    /** A spawned adult crocodile at the position: y 63 is in the water of a pool, y 64 on land. */
    static ModMob crocodile(Level level, double x, double y, double z) {
        ModMob mob = Registrations.MOB.create(level);
        mob.setPos(x, y, z);
        // Spawn setup runs before the entity joins the level.
        mob.finalizeSpawn();
        level.addFreshEntity(mob);
        return mob;
    }

    static Item item(String id) {
        return BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
    }

    static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
