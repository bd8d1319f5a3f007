// Stand-in for Minecraft's KeyframeAnimations (host stub): applies a clip at a time to the parts of a model tree.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

public final class KeyframeAnimations {
    private KeyframeAnimations() {
    }

    /** Adds each channel's value at {@code millis} times {@code scale}; a channel naming no part throws. */
    public static void animate(ModelPart root, AnimationDefinition definition, long millis, float scale) {
        float length = definition.lengthInSeconds();
        float time = definition.looping() && length > 0 ? millis / 1000F % length : Math.min(millis / 1000F, length);
        for (Map.Entry<String, List<AnimationChannel>> bone : definition.boneAnimations().entrySet()) {
            ModelPart part = root.getAnyDescendantWithName(bone.getKey())
                    .orElseThrow(() -> new IllegalArgumentException("Animation names unknown part " + bone.getKey()));
            for (AnimationChannel channel : bone.getValue()) {
                Keyframe[] keyframes = channel.keyframes();
                int from = 0;
                while (from < keyframes.length - 1 && keyframes[from + 1].timestamp() <= time) {
                    from++;
                }
                int to = Math.min(from + 1, keyframes.length - 1);
                float span = keyframes[to].timestamp() - keyframes[from].timestamp();
                float alpha = span > 0 ? Math.max(0, Math.min(1, (time - keyframes[from].timestamp()) / span)) : 0;
                channel.target().apply(part, keyframes[to].interpolation().apply(new Vector3f(), alpha, keyframes, from, to, scale));
            }
        }
    }

    /** A position in animation space (y up) as a model offset (y down). */
    public static Vector3f posVec(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    public static Vector3f degreeVec(float x, float y, float z) {
        return new Vector3f(x, y, z).mul(Mth.DEG_TO_RAD);
    }
}
