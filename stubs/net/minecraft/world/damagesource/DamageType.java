// Stand-in for Minecraft's DamageType (host stub): identified by its registry entry.
package net.minecraft.world.damagesource;

public class DamageType {
}
