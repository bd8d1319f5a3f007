// Stand-in for Minecraft's PathType (host stub): the path types given a malus.
package net.minecraft.world.level.pathfinder;

public enum PathType {
    POWDER_SNOW, LAVA, WATER
}
