// Stand-in for Minecraft's ModelLayerLocation (host stub): names a registered model layer.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public record ModelLayerLocation(Identifier model, String layer) {
}
