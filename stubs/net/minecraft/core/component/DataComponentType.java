// Stand-in for Minecraft's DataComponentType (host stub): a key for an item stack component.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
