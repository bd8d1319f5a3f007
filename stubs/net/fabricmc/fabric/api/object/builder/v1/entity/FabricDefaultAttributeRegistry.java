// Stand-in for Fabric API's default attribute registry (host stub): entities take their attributes from here.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public final class FabricDefaultAttributeRegistry {
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static void register(EntityType<?> type, AttributeSupplier.Builder builder) {
        SUPPLIERS.put(type, builder.build());
    }
}
