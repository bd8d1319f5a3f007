// Replacement of the maker's library (renmevia.libs): a living render state that keeps its entity.
package renmevia.libs.helper;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;

public class ModMobRenderState extends LivingEntityRenderState {
    public LivingEntity entity;
}
