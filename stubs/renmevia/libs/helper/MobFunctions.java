// Replacement of the maker's library (renmevia.libs): attack box and hitbox of entities.
package renmevia.libs.helper;

import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public final class MobFunctions {
    public static AABB getAttackBoundingBox(NeutralVariantTamableAnimal mob) {
        return mob.getBoundingBox().inflate(mob.inflateAttackBoundingBox());
    }

    public static AABB getHitbox(Entity entity) {
        return entity.getBoundingBox();
    }
}
