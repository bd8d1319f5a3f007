// Stand-in for Minecraft's CubeDeformation (host stub): how much a cube grows on each side.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
