// Stand-in for Minecraft's Items (host stub): the vanilla items that tests and the start hand out.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item BRUSH = BuiltInRegistries.ITEM.getValue(Identifier.parse("brush"));
}
