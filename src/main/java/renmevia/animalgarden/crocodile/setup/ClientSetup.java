/*
 * Client entry point that binds the crocodile entity type to ModMobRenderer and registers the
 * model layer whose geometry comes from ModMobModel.createBodyLayer.
 */
package renmevia.animalgarden.crocodile.setup;

import renmevia.animalgarden.crocodile.mob.ModMobModel;
import renmevia.animalgarden.crocodile.mob.ModMobRenderer;
import renmevia.libs.helper.ClientRegisterFunctions;

import net.fabricmc.api.ClientModInitializer;

public class ClientSetup implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientRegisterFunctions.registerEntityRenderer(Registrations.MOB, ModMobRenderer::new);
        ClientRegisterFunctions.registerModelLayer(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
    }
}
