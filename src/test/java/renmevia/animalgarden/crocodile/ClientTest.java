/*
 * Client-side checks on the crocodile: the renderer registered for Registrations.MOB, the
 * animation states that entity events and ticks start in a client Level, and what the renderer
 * submits and poses. submit renders one frame into a SubmitNodeCollector, and assertSubmitted
 * checks a submission's texture and order.
 */
package renmevia.animalgarden.crocodile;

import renmevia.animalgarden.crocodile.mob.MobAnimations;
import renmevia.animalgarden.crocodile.mob.ModMob;
import renmevia.animalgarden.crocodile.mob.ModMobRenderer;
import renmevia.animalgarden.crocodile.setup.Registrations;

import com.mojang.blaze3d.vertex.PoseStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/** Client side: renderer registration, animation state machines, rendering. */
class ClientTest {
    @BeforeAll
    static void load() {
        TestWorld.load();
    }

    private static ModMobRenderer renderer() {
        // The cast relies on the registration that
        // clientSetupRegistersARendererBuiltFromTheBakedLayer checks.
        return (ModMobRenderer) EntityRenderers.create(Registrations.MOB, new EntityRendererProvider.Context());
    }

    /** A crocodile in a client level, standing on stone at (0, 1, 0), with water at its feet if asked. */
    private static ModMob croc(Level level, boolean inWater) {
        level.setBlock(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState());
        if (inWater) {
            level.setBlock(new BlockPos(0, 1, 0), Blocks.WATER.defaultBlockState());
        }
        ModMob mob = Registrations.MOB.create(level);
        mob.setPos(0.5, 1.0, 0.5);
        level.addFreshEntity(mob);
        return mob;
    }

    private static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    private static List<SubmitNodeCollector.Submission> submit(ModMobRenderer renderer, ModMob mob) {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(renderer.createRenderState(mob, 0.0F), new PoseStack(), collector);
        return collector.submissions;
    }

    private static void assertSubmitted(SubmitNodeCollector.Submission submission, String texture, int order) {
        // For example, "3.png" must equal animalgarden_crocodile:textures/entity/3.png.
        assertEquals(Identifier.fromNamespaceAndPath("animalgarden_crocodile", "textures/entity/" + texture), submission.renderType().texture());
        assertEquals(order, submission.order());
    }

    @Test
    void clientSetupRegistersARendererBuiltFromTheBakedLayer() {
        assertInstanceOf(ModMobRenderer.class, EntityRenderers.create(Registrations.MOB, new EntityRendererProvider.Context()));
    }

    @Test
    void threatRestAndEatingClipsPlayFromEventsAndTicks() {
        Level level = new Level(true);
        ModMob mob = croc(level, false);
        // Event 91 is expected to start threateningStart once the level ticks.
        level.broadcastEntityEvent(mob, (byte) 91);
        level.tick();
        assertTrue(mob.threateningStart.isStarted());
        // A 1 s clip is 20 ticks. After 19 ticks the loop has not begun; after 22 it has and the
        // start clip has stopped, so the handover falls between ticks 20 and 22.
        tick(level, 18);
        assertFalse(mob.threateningLoop.isStarted());
        tick(level, 3);
        assertTrue(mob.threateningLoop.isStarted());
        assertFalse(mob.threateningStart.isStarted());
        // Event 92 ends the loop and starts threateningEnd within one tick.
        level.broadcastEntityEvent(mob, (byte) 92);
        level.tick();
        assertFalse(mob.threateningLoop.isStarted());
        assertTrue(mob.threateningEnd.isStarted());
        // No tick follows, so eat must start while the event itself is handled.
        level.broadcastEntityEvent(mob, (byte) 10);
        assertTrue(mob.eat.isStarted());

        // Behaviour type 4 picks the enter clip by where the crocodile is: floating in water,
        // sleeping on land. Both enter clips last 0.5 s (10 ticks), so after 13 ticks the loop
        // must be running.
        for (boolean inWater : new boolean[] {false, true}) {
            Level restLevel = new Level(true);
            ModMob rester = croc(restLevel, inWater);
            rester.setBehaviorType(4);
            restLevel.tick();
            assertTrue((inWater ? rester.fromAllFourToFloating : rester.fromAllFourToSleeping).isStarted());
            tick(restLevel, 12);
            assertTrue((inWater ? rester.floatingLoop : rester.sleepingLoop).isStarted());
            restLevel.broadcastEntityEvent(rester, (byte) 4);
            assertTrue(rester.bite.isStarted());
        }
    }

    @Test
    void rendererSubmitsVariantTextureMossLayerPoseAndEasedWalkSpeed() {
        ModMobRenderer renderer = renderer();
        Level level = new Level(true);
        ModMob mob = croc(level, false);
        // Variant 3 with algae 2 gives the body texture, then the moss layer. Variant 9 with algae
        // 0 gives only 0.png.
        mob.setBodyVariant(3);
        mob.setAlgaeType(2);
        List<SubmitNodeCollector.Submission> submitted = submit(renderer, mob);
        assertEquals(2, submitted.size());
        assertSubmitted(submitted.get(0), "3.png", 0);
        assertSubmitted(submitted.get(1), "moss_layer.png", 1);
        mob.setBodyVariant(9);
        mob.setAlgaeType(0);
        submitted = submit(renderer, mob);
        assertEquals(1, submitted.size());
        assertSubmitted(submitted.get(0), "0.png", 0);

        // Each bone that threateningLoop animates (head, bottomMouth, tail) must have left its
        // initial pose after setupAnim.
        mob.threateningLoop.start(mob.tickCount);
        renderer.getModel().setupAnim(renderer.createRenderState(mob, 5.0F));
        for (String name : MobAnimations.threateningLoop.boneAnimations().keySet()) {
            ModelPart part = renderer.getModel().modelroot().getAnyDescendantWithName(name).orElseThrow();
            assertNotEquals(part.getInitialPose(), part.storePose(), name);
        }

        // The expected values imply a step of 0.1 each time a render state is built: from 0 to 0.1
        // while walking on land, and from 1 to 0.9 with water at its feet.
        mob.walkAnimation.update(1.0F, 1.0F);
        renderer.createRenderState(mob, 0.0F);
        assertEquals(0.1F, mob.walkingSpeedLerp, 1.0E-5F);
        level.setBlock(new BlockPos(0, 1, 0), Blocks.WATER.defaultBlockState());
        mob.walkingSpeedLerp = 1.0F;
        renderer.createRenderState(mob, 0.0F);
        assertEquals(0.9F, mob.walkingSpeedLerp, 1.0E-5F);
    }
}
