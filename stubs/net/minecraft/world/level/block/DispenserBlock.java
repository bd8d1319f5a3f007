// Stand-in for Minecraft's DispenserBlock (host stub): item behaviours, and dispensing a stack
// from a dispenser standing in the level.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.item.ItemStack;

public class DispenserBlock extends Block {
    public static final String FACING = "facing";
    private static final Map<Item, DispenseItemBehavior> BEHAVIORS = new HashMap<>();

    public static void registerBehavior(ItemLike item, DispenseItemBehavior behavior) {
        BEHAVIORS.put(item.asItem(), behavior);
    }

    /** Dispenses the stack from the dispenser at pos; answers whether it succeeded. */
    public static boolean dispenseFrom(ServerLevel level, BlockPos pos, ItemStack stack) {
        DispenseItemBehavior behavior = BEHAVIORS.get(stack.getItem());
        // An unregistered item is not dispensed here, while Minecraft falls back to dropping it.
        if (behavior == null) {
            return false;
        }
        behavior.dispense(new BlockSource(level, pos, level.getBlockState(pos)), stack);
        return !(behavior instanceof OptionalDispenseItemBehavior optional) || optional.isSuccess();
    }
}
