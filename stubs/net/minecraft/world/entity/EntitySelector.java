// Stand-in for Minecraft's EntitySelector (host stub): there are no spectators here.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public final class EntitySelector {
    public static final Predicate<Entity> NO_SPECTATORS = entity -> true;
}
