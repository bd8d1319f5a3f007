// Stand-in for Minecraft's TagKey (host stub): a tag of one registry; created tags are bound by TagKey.bindAll().
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

public record TagKey<T>(Registry<T> registry, Identifier location) {
    private static final List<TagKey<?>> CREATED = new ArrayList<>();

    public static <T> TagKey<T> create(Registry<T> registry, Identifier location) {
        TagKey<T> tag = new TagKey<>(registry, location);
        CREATED.add(tag);
        return tag;
    }

    /** The host's tag loading: reads every created tag's file. */
    public static void bindAll() {
        CREATED.forEach(tag -> tag.registry.bindTag(tag.location));
    }
}
