// Stand-in for Minecraft's ParticleTypes (host stub): a particle is named by its Identifier.
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

public final class ParticleTypes {
    public static final Identifier DOLPHIN = Identifier.parse("dolphin");
}
