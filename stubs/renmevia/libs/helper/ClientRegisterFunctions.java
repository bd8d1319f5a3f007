// Replacement of the maker's library (renmevia.libs): registers renderers and model layers into the client host.
package renmevia.libs.helper;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class ClientRegisterFunctions {
    private ClientRegisterFunctions() {
    }

    public static <T extends Entity> void registerEntityRenderer(EntityType<T> type, EntityRendererProvider<T> provider) {
        EntityRenderers.register(type, provider);
    }

    public static void registerModelLayer(ModelLayerLocation location, Supplier<LayerDefinition> layer) {
        EntityRenderers.registerLayer(location, layer);
    }
}
