/*
 * Holds the crocodile's tunable settings as static fields that other code reads directly, most of
 * them paired with a default. registerConfigs builds a ModConfigProvider, and createConfigs
 * declares every key on it with a default and a type tag. It then requests the SimpleConfig named
 * animalgarden_crocodileconfig through that provider, and assignConfigs copies each value read
 * back into its field. Until registerConfigs runs, every field holds its initializer, and WEIGHT,
 * MIN and MAX hold 0.
 */
package renmevia.animalgarden.crocodile.config;

import renmevia.libs.config.ModConfigProvider;
import renmevia.libs.config.SimpleConfig;

import com.mojang.datafixers.util.Pair;

public class ModConfigs {
    /**
     * Null until registerConfigs assigns it, so assignConfigs must never run before the request
     * below.
     */
    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;

    public static boolean isAlwaysPersistent = true;
    public static boolean DEFAULTisAlwaysPersistent = true;

    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning = 16;
    public static int DEFAULTcheckAreaSizeForMobsOfSameTypeWhenSpawning = 16;

    public static int maxMobOfSameTypeAroundAreaWhenSpawning = 1;
    public static int DEFUALTmaxMobOfSameTypeAroundAreaWhenSpawning = 1;

    /**
     * These have no initializer, so they read 0 until assignConfigs runs; the defaults it passes
     * are 15, 1 and 1.
     */
    public static int WEIGHT;
    public static int MIN;
    public static int MAX;
    public static int WEIGHT_DEFAULT = 15;

    public static float soundVolume = 0.3f;

    public static int playSoundDistance = 20;

    public static int idleSoundMinInterval = 20;

    public static boolean enableBehaviorChatMessages = true;

    public static boolean canBeTamed_DEFAULT = false;

    public static int randomSleepInterval_DEFAULT = 1000;
    public static int randomAttackChance_DEFAULT = 500;

    public static boolean canAttackRandomly_DEFAULT = true;
    public static boolean canAttackRandomlyAfterTaming_DEFAULT = true;

    /**
     * Static initializers run top to bottom, so these copy the _DEFAULT values declared above
     * them; assignConfigs later overwrites them.
     */
    public static boolean canBeTamed = canBeTamed_DEFAULT;
    public static int randomSleepInterval = randomSleepInterval_DEFAULT;
    public static int randomAttackChance = randomAttackChance_DEFAULT;
    public static boolean canAttackRandomly = canAttackRandomly_DEFAULT;
    public static boolean canAttackRandomlyAfterTaming = canAttackRandomlyAfterTaming_DEFAULT;

    public static boolean canHaveAlgae = true;

    /**
     * Order matters: configs must exist before createConfigs adds to it, every key must be added
     * before the provider is handed to SimpleConfig, and CONFIG must be set before assignConfigs
     * reads from it.
     */
    public static void registerConfigs() {
        configs = new ModConfigProvider();
        createConfigs();

        CONFIG = SimpleConfig.of("animalgarden_crocodileconfig").provider(configs).request();

        assignConfigs();
    }

    private static void createConfigs() {
        // Each key string here must match the one read back in assignConfigs; the second argument
        // is a type tag naming the value's kind, such as int, boolean or float.
        configs.addKeyValuePair(new Pair<>("weight", WEIGHT_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("min", 1), "int");
        configs.addKeyValuePair(new Pair<>("max", 1), "int");
        configs.addKeyValuePair(new Pair<>("is_always_persistent", DEFAULTisAlwaysPersistent), "boolean");
        configs.addKeyValuePair(new Pair<>("check_area_size_for_mobs_of_same_type_when_spawning", DEFAULTcheckAreaSizeForMobsOfSameTypeWhenSpawning), "int");
        configs.addKeyValuePair(new Pair<>("max_mob_number_of_same_type_around_area_when_spawning", DEFUALTmaxMobOfSameTypeAroundAreaWhenSpawning), "int");
        // These three take the live fields as defaults, while assignConfigs passes the literals
        // 0.3f, 20 and 20. The two agree only while the field initializers keep those values, and
        // a second registerConfigs call would register whatever was last loaded as the default.
        configs.addKeyValuePair(new Pair<>("sound_volume", soundVolume), "float");
        configs.addKeyValuePair(new Pair<>("play_sound_distance", playSoundDistance), "int");
        configs.addKeyValuePair(new Pair<>("idle_sound_minimum_interval", idleSoundMinInterval), "int");
        configs.addKeyValuePair(new Pair<>("enable_behavior_chat_messages", true), "boolean");
        configs.addKeyValuePair(new Pair<>("can_be_tamed", canBeTamed_DEFAULT), "boolean");
        configs.addKeyValuePair(new Pair<>("random_sleep_interval", randomSleepInterval_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("random_attack_chance", randomAttackChance_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("can_attack_randomly", canAttackRandomly_DEFAULT), "boolean");
        configs.addKeyValuePair(new Pair<>("can_attack_randomly_after_taming", canAttackRandomlyAfterTaming_DEFAULT), "boolean");
        configs.addKeyValuePair(new Pair<>("can_have_algae", true), "boolean");
    }

    private static void assignConfigs() {
        // Each read passes the same default that createConfigs registered for its key; for weight
        // that is WEIGHT_DEFAULT, 15.
        WEIGHT = CONFIG.getOrDefault("weight", WEIGHT_DEFAULT);
        MIN = CONFIG.getOrDefault("min", 1);
        MAX = CONFIG.getOrDefault("max", 1);
        isAlwaysPersistent = CONFIG.getOrDefault("is_always_persistent", DEFAULTisAlwaysPersistent);
        checkAreaSizeForMobsOfSameTypeWhenSpawning = CONFIG.getOrDefault("check_area_size_for_mobs_of_same_type_when_spawning", DEFAULTcheckAreaSizeForMobsOfSameTypeWhenSpawning);
        maxMobOfSameTypeAroundAreaWhenSpawning = CONFIG.getOrDefault("max_mob_number_of_same_type_around_area_when_spawning", DEFUALTmaxMobOfSameTypeAroundAreaWhenSpawning);
        soundVolume = CONFIG.getOrDefault("sound_volume", 0.3f);
        playSoundDistance = CONFIG.getOrDefault("play_sound_distance", 20);
        idleSoundMinInterval = CONFIG.getOrDefault("idle_sound_minimum_interval", 20);
        enableBehaviorChatMessages = CONFIG.getOrDefault("enable_behavior_chat_messages", true);
        canBeTamed = CONFIG.getOrDefault("can_be_tamed", canBeTamed_DEFAULT);
        randomSleepInterval = CONFIG.getOrDefault("random_sleep_interval", randomSleepInterval_DEFAULT);
        randomAttackChance = CONFIG.getOrDefault("random_attack_chance", randomAttackChance_DEFAULT);
        canAttackRandomly = CONFIG.getOrDefault("can_attack_randomly", canAttackRandomly_DEFAULT);
        canAttackRandomlyAfterTaming = CONFIG.getOrDefault("can_attack_randomly_after_taming", canAttackRandomlyAfterTaming_DEFAULT);
        canHaveAlgae = CONFIG.getOrDefault("can_have_algae", true);
        // Prints the size of the provider's list; it reports a count only and does not check any
        // of the values read above.
        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }
}
