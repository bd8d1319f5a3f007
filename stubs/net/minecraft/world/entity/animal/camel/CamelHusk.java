// Stand-in for Minecraft's CamelHusk (host stub): a horse kin.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.level.Level;

public class CamelHusk extends AbstractHorse {
    public CamelHusk(Level level) {
        super(EntityType.CAMEL_HUSK, level);
    }
}
