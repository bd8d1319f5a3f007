// Stand-in for Minecraft's LivingEntityRenderState (host stub): adds limb swing, age and size.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
    public float walkAnimationPos;
    public float walkAnimationSpeed;
    public boolean isBaby;
    public float scale = 1.0F;
}
