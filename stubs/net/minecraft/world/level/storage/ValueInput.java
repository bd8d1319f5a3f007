// Stand-in for Minecraft's ValueInput (host stub): reads the values a ValueOutput saved.
package net.minecraft.world.level.storage;

import java.util.Map;
import java.util.Optional;

public record ValueInput(Map<String, Object> values) {
    public Optional<Integer> getInt(String key) {
        return values.get(key) instanceof Integer value ? Optional.of(value) : Optional.empty();
    }

    public int getIntOr(String key, int fallback) {
        return getInt(key).orElse(fallback);
    }
}
