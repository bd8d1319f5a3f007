// Stand-in for Minecraft's DamageSource (host stub): a damage type and the entity that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(DamageType type, Entity getEntity) {
    /** The source of the given vanilla damage type (made on first use), caused by entity or null. */
    public static DamageSource of(String damageType, Entity entity) {
        Identifier id = Identifier.parse(damageType);
        DamageType type = BuiltInRegistries.DAMAGE_TYPE.getValue(id);
        return new DamageSource(type != null ? type : Registry.register(BuiltInRegistries.DAMAGE_TYPE, id, new DamageType()), entity);
    }

    public boolean is(TagKey<DamageType> tag) {
        return BuiltInRegistries.DAMAGE_TYPE.wrapAsHolder(type).is(tag);
    }
}
