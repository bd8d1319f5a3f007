// Stand-in for Minecraft's OptionalDispenseItemBehavior (host stub): a behaviour that may fail.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public abstract class OptionalDispenseItemBehavior implements DispenseItemBehavior {
    private boolean success = true;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public ItemStack dispense(BlockSource source, ItemStack stack) {
        success = true;
        // Unlike the game, no dispense sound or particles follow execute here.
        return execute(source, stack);
    }

    protected abstract ItemStack execute(BlockSource source, ItemStack stack);
}
