// Replacement of the maker's library (renmevia.libs): a resource location that gives its Identifier.
package renmevia.libs.helper;

import net.minecraft.resources.Identifier;

public class ModResourceLocation {
    private final Identifier identifier;

    public ModResourceLocation(String namespace, String path) {
        identifier = Identifier.fromNamespaceAndPath(namespace, path);
    }

    public Identifier get() {
        return identifier;
    }
}
