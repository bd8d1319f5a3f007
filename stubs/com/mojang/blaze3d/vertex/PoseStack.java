// Stand-in for Mojang's PoseStack (host stub): a stack of transformation matrices.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));

    public void pushPose() {
        poses.push(new Matrix4f(poses.peek()));
    }

    public void popPose() {
        poses.pop();
    }

    public void scale(float x, float y, float z) {
        // Pose only; Minecraft's also scales normals.
        poses.peek().scale(x, y, z);
    }
}
