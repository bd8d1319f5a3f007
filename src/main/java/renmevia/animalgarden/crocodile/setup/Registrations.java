/*
 * Declares the mod's tag keys, sound events, entity type and spawn egg as static finals. They are
 * created when the class is first initialized, which happens before init's body runs. Fields
 * initialize in textual order, so MOB exists before MOB_SPAWN_EGG_ITEM passes it on. init then
 * adds the egg to the spawn egg tab, attaches the mob's default attributes, and registers its
 * biome spawn entry and ground placement rule from config values.
 */
package renmevia.animalgarden.crocodile.setup;

import renmevia.animalgarden.crocodile.config.ModConfigs;
import renmevia.animalgarden.crocodile.mob.ModMob;
import renmevia.libs.enums.MobSpawnPlacementType;
import renmevia.libs.enums.ModMobCategory;
import renmevia.libs.helper.RegisterFunctions;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class Registrations {
    public static void init() {
        RegisterFunctions.modifyCreativeModeTab(CreativeModeTabs.SPAWN_EGGS, MOB_SPAWN_EGG_ITEM);
        FabricDefaultAttributeRegistry.register(Registrations.MOB, ModMob.createAttributes());
        // Spawns the crocodile as a CREATURE in biomes of BIOMES_TAG, with the configured weight
        // and a group size from MIN to MAX.
        ModMobCategory.addSpawn(Registrations.BIOMES_TAG, ModMobCategory.CREATURE, Registrations.MOB, ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX);
        // Passes the same weight again, plus the configured area size and cap on mobs of the same
        // type nearby when spawning.
        MobSpawnPlacementType.registerGroundMobPlacement(Registrations.MOB, ModConfigs.WEIGHT, ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning, ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning);

        System.out.println(ModSetup.MODID + ": register everything...");
    }

    public static final TagKey<Item> FOOD_ITEMS = RegisterFunctions.bind(ModSetup.MODID, "food_items");
    public static final TagKey<Biome> BIOMES_TAG = RegisterFunctions.createBiomeTag(ModSetup.MODID, "mob");
    public static final TagKey<DamageType> IMMUNITY = RegisterFunctions.createDamageTypeTag(ModSetup.MODID, "immunity");
    public static final TagKey<Block> MOVE_TO_BLOCKS_ON_LAND = RegisterFunctions.createBlockTag(ModSetup.MODID, "move_to_blocks_on_land");
    /**
     * Used both to choose which items get a dispenser behavior and to check the held stack inside
     * cleanMob.
     */
    public static final TagKey<Item> CLEANING_ITEMS = RegisterFunctions.createItemTag(ModSetup.MODID, "cleaning_items");
    /**
     * The common, uncommon and rare drop tags are picked by cleanMob for algae types 1, 2 and 3.
     */
    public static final TagKey<Item> COMMON_ITEM_DROPS = RegisterFunctions.createItemTag(ModSetup.MODID, "common_item_drops");
    public static final TagKey<Item> UNCOMMON_ITEM_DROPS = RegisterFunctions.createItemTag(ModSetup.MODID, "uncommon_item_drops");
    public static final TagKey<Item> RARE_ITEM_DROPS = RegisterFunctions.createItemTag(ModSetup.MODID, "rare_item_drops");

    public static final SoundEvent ROAR = RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity.animalgarden_crocodile.roar");
    /**
     * IDLE is also played when a crocodile is cleaned.
     */
    public static final SoundEvent IDLE = RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity.animalgarden_crocodile.idle");
    public static final SoundEvent BITE = RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity.animalgarden_crocodile.bite");

    public static final EntityType<ModMob> MOB = RegisterFunctions.registerMob(ModSetup.MODID, ModSetup.MOBNAME, ModMob::new, MobCategory.CREATURE, 1.3f, 0.8f);

    public static final Item MOB_SPAWN_EGG_ITEM = RegisterFunctions.registerSpawnEgg(ModSetup.MODID, "mob_spawn_egg", MOB, 15717031, 4605471);
}
