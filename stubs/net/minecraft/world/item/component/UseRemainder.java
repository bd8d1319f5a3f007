// Stand-in for Minecraft's UseRemainder (host stub): what a used-up item leaves behind.
package net.minecraft.world.item.component;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public record UseRemainder(ItemStack convertInto) {
    /** The remainder replaces an emptied stack; otherwise it goes to the extra-items callback. */
    public ItemStack convertIntoRemainder(ItemStack stack, int countBefore, boolean infiniteMaterials, Consumer<ItemStack> onExtraCreated) {
        if (infiniteMaterials || stack.getCount() >= countBefore) {
            return stack;
        }
        ItemStack remainder = convertInto.copy();
        if (stack.isEmpty()) {
            return remainder;
        }
        onExtraCreated.accept(remainder);
        return stack;
    }
}
