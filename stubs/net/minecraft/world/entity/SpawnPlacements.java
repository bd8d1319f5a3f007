// Stand-in for Minecraft's SpawnPlacements (host stub): the spawn rule of each entity type.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiPredicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

/**
 * Registering a type twice replaces its rule here; Minecraft throws instead.
 */
public final class SpawnPlacements {
    private static final Map<EntityType<?>, BiPredicate<ServerLevel, BlockPos>> RULES = new HashMap<>();

    public static void register(EntityType<?> type, BiPredicate<ServerLevel, BlockPos> rule) {
        RULES.put(type, rule);
    }

    public static boolean checkSpawnRules(EntityType<?> type, ServerLevel level, BlockPos pos) {
        return RULES.getOrDefault(type, (l, p) -> true).test(level, pos);
    }
}
