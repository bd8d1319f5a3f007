// Replacement of the maker's library (renmevia.libs): a model that plays keyframe clips from animation states and a walk cycle.
package renmevia.libs.entity.renderer.model;

import renmevia.libs.helper.ModAnimationState;
import renmevia.libs.helper.ModMobRenderState;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class DefaultAnimatedModel extends EntityModel<ModMobRenderState> {
    public DefaultAnimatedModel(ModelPart root) {
        super(root);
    }

    public static PartDefinition createRootLayer(MeshDefinition mesh) {
        return mesh.getRoot();
    }

    public ModelPart modelroot() {
        return root;
    }

    /** Plays the clip from the state's start; an idle state applies it at weight 0, so its part names are still checked. */
    public void animate(ModAnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
        KeyframeAnimations.animate(root, definition, (long) (state.getTimeInMillis(ageInTicks) * speed), state.isStarted() ? 1.0F : 0.0F);
    }

    /** Plays the walk cycle at the limb swing position, weighted by the swing speed (at most 1). */
    public void animateWalk(AnimationDefinition definition, float walkPos, float walkSpeed, float maxSpeed, float scale) {
        KeyframeAnimations.animate(root, definition, (long) (walkPos * 50.0F * maxSpeed), Math.min(walkSpeed * scale, 1.0F));
    }
}
