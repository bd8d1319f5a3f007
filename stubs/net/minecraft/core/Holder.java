// Stand-in for Minecraft's Holder (host stub): a registered value that answers tag membership.
package net.minecraft.core;

import com.google.common.collect.Iterables;

import net.minecraft.tags.TagKey;

public class Holder<T> {
    private final Registry<T> registry;
    private final T value;

    Holder(Registry<T> registry, T value) {
        this.registry = registry;
        this.value = value;
    }

    public T value() {
        return value;
    }

    public boolean is(TagKey<T> tag) {
        return Iterables.any(registry.getTagOrEmpty(tag), holder -> holder.value == value);
    }
}
