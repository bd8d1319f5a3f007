/*
 * Draws a second pass of the crocodile model with the moss texture whenever the mob's algae type
 * is above zero and the render state is not invisible. It reuses the parent model and the same
 * render state and pose stack, so the moss follows the body's current pose and animation. The moss
 * pass is submitted in order group 1 of the node collector.
 */
package renmevia.animalgarden.crocodile.mob.layers;

import renmevia.animalgarden.crocodile.mob.ModMob;
import renmevia.animalgarden.crocodile.mob.ModMobRenderer;
import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.helper.ModMobRenderState;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class MobLayer extends RenderLayer<ModMobRenderState, DefaultAnimatedModel> {

     public MobLayer(RenderLayerParent<ModMobRenderState, DefaultAnimatedModel> renderer) {
         super(renderer);
     }
    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, ModMobRenderState renderState, float yRot, float xRot) {
        // The cast expects renderState.entity to hold a ModMob; any other entity here would throw
        // a ClassCastException.
        ModMob mob = (ModMob)renderState.entity;
        if(mob.getAlgaeType() > 0) {
            if (!renderState.isInvisible) {
                poseStack.pushPose();
                // The cutout render type draws only the opaque texels of the moss texture, and
                // NO_OVERLAY keeps the hurt tint off this pass while it uses the body's packed
                // light.
                submitNodeCollector.order(1).submitModel(this.getParentModel(), renderState, poseStack, RenderTypes.entityCutout(ModMobRenderer.MOSS_LAYER.get()), packedLight, OverlayTexture.NO_OVERLAY, renderState.outlineColor, null);
                poseStack.popPose();
            }
        }
    }
}
