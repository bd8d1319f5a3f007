// Stand-in for Minecraft's EntityRendererProvider (host stub): builds a renderer; its Context bakes registered model layers.
package net.minecraft.client.renderer.entity;

import java.util.Optional;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    class Context {
        public ModelPart bakeLayer(ModelLayerLocation location) {
            return Optional.ofNullable(EntityRenderers.LAYERS.get(location))
                    .orElseThrow(() -> new IllegalArgumentException("No model for layer " + location)).get().bakeRoot();
        }
    }
}
