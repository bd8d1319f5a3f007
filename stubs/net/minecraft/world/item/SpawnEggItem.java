// Stand-in for Minecraft's SpawnEggItem (host stub): used on a block, spawns its type on top of it.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(EntityType<?> type, Properties properties) {
        super(properties);
        this.type = type;
    }

    public Entity useOn(ServerLevel level, BlockPos clickedPos) {
        // Always above, unlike Minecraft, which places by the clicked face.
        return type.spawn(level, clickedPos.above());
    }
}
