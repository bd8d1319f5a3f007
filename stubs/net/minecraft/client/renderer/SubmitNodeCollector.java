// Stand-in for Minecraft's SubmitNodeCollector (host stub): records each submitted model, render type and order; draws nothing.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;

public class SubmitNodeCollector {
    public record Submission(EntityModel<?> model, EntityRenderState state, RenderType renderType, int order) {
    }

    public final List<Submission> submissions = new ArrayList<>();
    private int order;

    /** Sets the order of the next submission (0 when not set). */
    public SubmitNodeCollector order(int order) {
        this.order = order;
        return this;
    }

    public <S extends EntityRenderState> void submitModel(EntityModel<? super S> model, S state, PoseStack poseStack, RenderType renderType,
            int light, int overlay, int outlineColor, Object crumblingOverlay) {
        submissions.add(new Submission(model, state, renderType, order));
        order = 0;
    }
}
