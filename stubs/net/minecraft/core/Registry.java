// Stand-in for Minecraft's registries (host stub): values by Identifier, with tags read from the
// data/<ns>/tags/<name>/<path>.json files on the classpath, as the game loads them.
package net.minecraft.core;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    public final String name;
    private final Supplier<T> factory;
    private final Map<Identifier, Holder<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder<T>> byValue = new HashMap<>();
    private final Map<Identifier, List<Holder<T>>> tags = new HashMap<>();

    /** A factory makes the vanilla entries that a tag file names; null for registries of code-made values. */
    public Registry(String name, Supplier<T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        Holder<V> holder = new Holder<>(registry, value);
        registry.byId.put(id, holder);
        registry.byValue.put(value, holder);
        return value;
    }

    public T getValue(Identifier id) {
        Holder<T> holder = byId.get(id);
        return holder == null ? null : holder.value();
    }

    public Holder<T> wrapAsHolder(T value) {
        Holder<T> holder = byValue.get(value);
        return holder == null ? new Holder<>(this, value) : holder;
    }

    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
        return tags.getOrDefault(tag.location(), List.of());
    }

    /** Binds the tag from its JSON file; an entry this registry lacks is made by the factory. */
    public void bindTag(Identifier tag) {
        String path = "/data/" + tag.getNamespace() + "/tags/" + name + "/" + tag.getPath() + ".json";
        try (InputStream in = Registry.class.getResourceAsStream(path)) {
            if (in == null) {
                return;
            }
            List<Holder<T>> holders = new ArrayList<>();
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values").forEach(value -> {
                Identifier id = Identifier.parse(value.getAsString());
                // An id this registry lacks is made by the factory here, whereas the game fails to
                // load a tag naming a missing entry.
                if (!byId.containsKey(id) && factory != null) {
                    register(this, id, factory.get());
                }
                if (byId.containsKey(id)) {
                    holders.add(byId.get(id));
                }
            });
            tags.put(tag, holders);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
