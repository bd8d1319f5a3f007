/*
 * Common entry point: configs load first because Registrations.init reads ModConfigs values for
 * spawn weight, group size and area limits.
 */
package renmevia.animalgarden.crocodile.setup;

import renmevia.animalgarden.crocodile.config.ModConfigs;

import net.fabricmc.api.ModInitializer;

public class ModSetup implements ModInitializer {
    public static final String MODID = "animalgarden_crocodile";
    public static final String MOBNAME = "crocodile";

    public static boolean dispenserBehaviorRegistered = false;
    @Override
    public void onInitialize() {
        ModConfigs.registerConfigs();
        Registrations.init();
    }
}
