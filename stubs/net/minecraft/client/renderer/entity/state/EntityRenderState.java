// Stand-in for Minecraft's EntityRenderState (host stub): what a renderer extracted from an entity.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public float ageInTicks;
    public boolean isInvisible;
    public int outlineColor;
}
