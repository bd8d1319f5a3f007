// Replacement of the maker's library (renmevia.libs): the keys, defaults and types of a config.
package renmevia.libs.config;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ModConfigProvider {
    private final List<Pair<String, ?>> configsList = new ArrayList<>();
    private final StringBuilder contents = new StringBuilder();

    /** Adds a key with its default; type names the value's type in the written file. */
    public void addKeyValuePair(Pair<String, ?> keyValuePair, String type) {
        configsList.add(keyValuePair);
        contents.append("# ").append(keyValuePair.getFirst()).append(" (").append(type).append(")\n")
                .append(keyValuePair.getFirst()).append('=').append(keyValuePair.getSecond()).append('\n');
    }

    public List<Pair<String, ?>> getConfigsList() {
        return configsList;
    }

    /** The text of a config file holding every default. */
    public String get(String namespace) {
        return "# " + namespace + "\n" + contents;
    }
}
