// Stand-in for the game's own start (host stub): loads the mod from fabric.mod.json as Fabric
// Loader does, loads the data tags, lays a small world (a pool of water beside dry land), spawns a
// crocodile with the registered spawn egg and ticks the world, printing its state every 20 ticks.
package net.minecraft.server;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Blocks;

public final class Main {
    /** Optional argument: the number of ticks to run (200 by default). */
    public static void main(String[] args) throws ReflectiveOperationException {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 200;
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entry must be a class-name string, whereas Fabric Loader also accepts objects and
        // method references.
        for (var entrypoint : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints run here too, in the same process, whereas Fabric Loader runs them
        // only on the client.
        for (var entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        TagKey.bindAll();

        ServerLevel level = new ServerLevel();
        for (int x = -6; x <= 6; x++) {
            for (int z = -6; z <= 6; z++) {
                level.setBlock(new BlockPos(x, 62, z), Blocks.STONE.defaultBlockState());
                level.setBlock(new BlockPos(x, 63, z), (x < 0 ? Blocks.WATER : Blocks.GRASS_BLOCK).defaultBlockState());
            }
        }
        SpawnEggItem egg = (SpawnEggItem) BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(mod.get("id").getAsString(), "mob_spawn_egg"));
        Entity mob = egg.useOn(level, new BlockPos(2, 63, 0));
        System.out.println("spawned " + mob.getClass().getSimpleName() + " on the shore of a pool");
        for (int tick = 1; tick <= ticks; tick++) {
            level.tick();
            if (tick % 20 == 0) {
                System.out.printf("tick %d: pos=(%.2f, %.2f, %.2f) health=%.1f behaviorType=%s algaeType=%s bodyVariant=%s%n", tick, mob.getX(), mob.getY(), mob.getZ(),
                        ((LivingEntity) mob).getHealth(), read(mob, "getBehaviorType"), read(mob, "getAlgaeType"), read(mob, "getBodyVariant"));
            }
        }
    }

    private static Object read(Entity entity, String getter) throws ReflectiveOperationException {
        return entity.getClass().getMethod(getter).invoke(entity);
    }
}
