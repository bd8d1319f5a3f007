// Replacement of the maker's library (renmevia.libs): registers tags, sounds, the entity type, its
// spawn egg, creative tab entries and model layers into the game's registries.
package renmevia.libs.helper;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public final class RegisterFunctions {
    public static TagKey<Item> bind(String modid, String name) {
        return createItemTag(modid, name);
    }

    public static TagKey<Item> createItemTag(String modid, String name) {
        return TagKey.create(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(modid, name));
    }

    public static TagKey<Block> createBlockTag(String modid, String name) {
        return TagKey.create(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath(modid, name));
    }

    public static TagKey<Biome> createBiomeTag(String modid, String name) {
        return TagKey.create(BuiltInRegistries.BIOME, Identifier.fromNamespaceAndPath(modid, name));
    }

    public static TagKey<DamageType> createDamageTypeTag(String modid, String name) {
        return TagKey.create(BuiltInRegistries.DAMAGE_TYPE, Identifier.fromNamespaceAndPath(modid, name));
    }

    public static SoundEvent createVariableRangeEvent(String modid, String name) {
        Identifier id = Identifier.fromNamespaceAndPath(modid, name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }

    public static <T extends Entity> EntityType<T> registerMob(String modid, String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(modid, name), new EntityType<>(factory, category, width, height));
    }

    /** The colours are the egg's two tints, which only its item model would show. */
    public static Item registerSpawnEgg(String modid, String name, EntityType<?> type, int primaryColor, int secondaryColor) {
        return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(modid, name), new SpawnEggItem(type, new Item.Properties()));
    }

    public static void modifyCreativeModeTab(CreativeModeTabs tab, Item item) {
        tab.items.add(item);
    }

    public static ModelLayerLocation createLayer(String modid, String name) {
        return new ModelLayerLocation(Identifier.fromNamespaceAndPath(modid, name), "main");
    }
}
