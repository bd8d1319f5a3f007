/*
 * Builds every crocodile clip once, as static AnimationDefinitions written as flat float lists.
 * clip starts a builder of the given length, and rot and pos cut the lists into keyframes through
 * channel. pair, legs and sleep attach one channel to several bones by name, so one sleep pose
 * serves the enter, loop and exit clips of resting.
 */
package renmevia.animalgarden.crocodile.mob;

import org.joml.Vector3f;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The crocodile's keyframe clips, played by ModMobModel.setupAnim. Each clip lasts as long as
 * ModMob waits for it in animationEnded; the loops, breathing and walk repeat. Keyframes are
 * written as (seconds, x, y, z) groups: degrees for rotations, model units for positions (y up).
 * Poses: floating sweeps the legs 50 degrees back, swimming folds them 80 degrees back, sleeping
 * lowers head and body 3 units with the front legs forward, the hind legs back and the eyes shut.
 */
public final class MobAnimations {
    /**
     * Both lids sink 1 unit by 0.3 s, hold until 0.6 s and reopen at 1 s; pair moves the two lids
     * together.
     */
    public static final AnimationDefinition wink = pair(clip(1.0F), "UpperEyeLid", pos(0, 0, 0, 0, 0.3F, 0, -1, 0, 0.6F, 0, -1, 0, 1, 0, 0, 0))
            .build();
    /**
     * The three eye glances share this timing: shift by 0.3 s, hold until 1.2 s, return at 1.5 s.
     * Only the offset differs: z -0.4 here, z +0.4 backwards and y -0.3 down.
     */
    public static final AnimationDefinition eyeLookForward = pair(clip(1.5F), "Eyeball", pos(0, 0, 0, 0, 0.3F, 0, 0, -0.4F, 1.2F, 0, 0, -0.4F, 1.5F, 0, 0, 0))
            .build();
    public static final AnimationDefinition eyeLookBackwards = pair(clip(1.5F), "Eyeball", pos(0, 0, 0, 0, 0.3F, 0, 0, 0.4F, 1.2F, 0, 0, 0.4F, 1.5F, 0, 0, 0))
            .build();
    public static final AnimationDefinition eyeLookDown = pair(clip(1.5F), "Eyeball", pos(0, 0, 0, 0, 0.3F, 0, -0.3F, 0, 1.2F, 0, -0.3F, 0, 1.5F, 0, 0, 0))
            .build();
    /**
     * The four head turns reach their angle at 0.75 s, hold until 2.25 s and return at 3 s. Left
     * and right are +20 and -20 degrees about y, up and down are -15 and +15 degrees about x.
     */
    public static final AnimationDefinition headLookLeft = clip(3.0F).addAnimation("head", rot(0, 0, 0, 0, 0.75F, 0, 20, 0, 2.25F, 0, 20, 0, 3, 0, 0, 0))
            .build();
    public static final AnimationDefinition headLookRight = clip(3.0F).addAnimation("head", rot(0, 0, 0, 0, 0.75F, 0, -20, 0, 2.25F, 0, -20, 0, 3, 0, 0, 0))
            .build();
    public static final AnimationDefinition headLookUp = clip(3.0F).addAnimation("head", rot(0, 0, 0, 0, 0.75F, -15, 0, 0, 2.25F, -15, 0, 0, 3, 0, 0, 0))
            .build();
    public static final AnimationDefinition headLookDown = clip(3.0F).addAnimation("head", rot(0, 0, 0, 0, 0.75F, 15, 0, 0, 2.25F, 15, 0, 0, 3, 0, 0, 0))
            .build();
    /**
     * The first and last keyframes match, so each repeat of the 0.3-unit rise starts where the
     * last one ended.
     */
    public static final AnimationDefinition breathing = clip(2.0F).looping()
            .addAnimation("realBody", pos(0, 0, 0, 0, 1, 0, 0.3F, 0, 2, 0, 0, 0))
            .build();
    /**
     * bottomMouth opens 25 degrees at 0.5 s and 1.5 s and closes at 1 s and 2 s, giving two chews
     * inside the head's dip.
     */
    public static final AnimationDefinition eat = clip(3.0F)
            .addAnimation("head", rot(0, 0, 0, 0, 0.5F, 10, 0, 0, 2.5F, 10, 0, 0, 3, 0, 0, 0))
            .addAnimation("bottomMouth", rot(0, 0, 0, 0, 0.5F, 25, 0, 0, 1, 0, 0, 0, 1.5F, 25, 0, 0, 2, 0, 0, 0))
            .build();
    /**
     * The jaw opens 35 degrees at 0.2 s and is shut by 0.4 s, before the head reaches its lowest
     * point at 0.5 s.
     */
    public static final AnimationDefinition bite = clip(1.0F)
            .addAnimation("head", rot(0, 0, 0, 0, 0.2F, -10, 0, 0, 0.5F, 5, 0, 0, 1, 0, 0, 0))
            .addAnimation("bottomMouth", rot(0, 0, 0, 0, 0.2F, 35, 0, 0, 0.4F, 0, 0, 0))
            .build();
    /**
     * The end pose (head -20, jaw 30, tail 15) is also the first keyframe of threateningLoop and
     * threateningEnd. Change all three together, or the pose jumps when one clip hands over to the
     * next.
     */
    public static final AnimationDefinition threateningStart = clip(1.0F)
            .addAnimation("head", rot(0, 0, 0, 0, 1, -20, 0, 0))
            .addAnimation("bottomMouth", rot(0, 0, 0, 0, 1, 30, 0, 0))
            .addAnimation("tail", rot(0, 0, 0, 0, 1, 15, 0, 0))
            .build();
    /**
     * Each part swings past the held pose at 0.5 s (head 2 degrees, jaw and tail 5) and is back at
     * 1 s, so the loop joins up with itself.
     */
    public static final AnimationDefinition threateningLoop = clip(1.0F).looping()
            .addAnimation("head", rot(0, -20, 0, 0, 0.5F, -22, 0, 0, 1, -20, 0, 0))
            .addAnimation("bottomMouth", rot(0, 30, 0, 0, 0.5F, 35, 0, 0, 1, 30, 0, 0))
            .addAnimation("tail", rot(0, 15, 0, 0, 0.5F, 20, 0, 0, 1, 15, 0, 0))
            .build();
    public static final AnimationDefinition threateningEnd = clip(0.5F)
            .addAnimation("head", rot(0, -20, 0, 0, 0.5F, 0, 0, 0))
            .addAnimation("bottomMouth", rot(0, 30, 0, 0, 0.5F, 0, 0, 0))
            .addAnimation("tail", rot(0, 15, 0, 0, 0.5F, 0, 0, 0))
            .build();
    /**
     * All four legs pitch from 0 to 50 degrees. That is the angle floatingLoop holds and the angle
     * fromFloatingToAllFour and floatingToSwimming start from.
     */
    public static final AnimationDefinition fromAllFourToFloating = legs(clip(0.5F), legRot(0, 0.5F, 50), legRot(0, 0.5F, 50)).build();
    public static final AnimationDefinition floatingLoop = legs(clip(2.0F).looping(), legRot(50, 2, 50), legRot(50, 2, 50))
            .addAnimation("tail", rot(0, 0, -5, 0, 1, 0, 5, 0, 2, 0, -5, 0))
            .build();
    public static final AnimationDefinition fromFloatingToAllFour = legs(clip(0.33F), legRot(50, 0.33F, 0), legRot(50, 0.33F, 0)).build();
    /**
     * The weights run from 0 to 1. The 0.5F passed to sleep equals the clip length, so the last
     * keyframe lands on the clip's end.
     */
    public static final AnimationDefinition fromAllFourToSleeping = sleep(clip(0.5F), 0.5F, 0, 1).build();
    /**
     * Weights 1 and 1 hold the sleeping pose for the whole loop. realBody breathes as in
     * breathing, separately from the body bone that sleep lowers.
     */
    public static final AnimationDefinition sleepingLoop = sleep(clip(2.0F).looping(), 2, 1, 1)
            .addAnimation("realBody", pos(0, 0, 0, 0, 1, 0, 0.3F, 0, 2, 0, 0, 0))
            .build();
    public static final AnimationDefinition fromSleepingToAllFour = sleep(clip(0.5F), 0.5F, 1, 0).build();
    public static final AnimationDefinition allFourToSwimming = legs(clip(0.5F), legRot(0, 0.5F, 80), legRot(0, 0.5F, 80)).build();
    /**
     * tail and tail2 sway in phase, 15 and 10 degrees either way, over legs held at 80 degrees.
     */
    public static final AnimationDefinition swimmingLoop = legs(clip(1.0F).looping(), legRot(80, 1, 80), legRot(80, 1, 80))
            .addAnimation("tail", rot(0, 0, -15, 0, 0.5F, 0, 15, 0, 1, 0, -15, 0))
            .addAnimation("tail2", rot(0, 0, -10, 0, 0.5F, 0, 10, 0, 1, 0, -10, 0))
            .build();
    public static final AnimationDefinition swimmingToAllFour = legs(clip(0.75F), legRot(80, 0.75F, 0), legRot(80, 0.75F, 0)).build();
    public static final AnimationDefinition floatingToSwimming = legs(clip(0.5F), legRot(50, 0.5F, 80), legRot(50, 0.5F, 80)).build();
    public static final AnimationDefinition swimmingToFloating = legs(clip(0.5F), legRot(80, 0.5F, 50), legRot(80, 0.5F, 50)).build();
    /**
     * rightFrontLeg and leftHindLeg swing from +30 to -30 degrees and back while the other
     * diagonal pair does the opposite.
     */
    public static final AnimationDefinition walk = clip(1.0F).looping()
            .addAnimation("rightFrontLeg", rot(0, 30, 0, 0, 0.5F, -30, 0, 0, 1, 30, 0, 0))
            .addAnimation("leftHindLeg", rot(0, 30, 0, 0, 0.5F, -30, 0, 0, 1, 30, 0, 0))
            .addAnimation("leftFrontLeg", rot(0, -30, 0, 0, 0.5F, 30, 0, 0, 1, -30, 0, 0))
            .addAnimation("rightHindLeg", rot(0, -30, 0, 0, 0.5F, 30, 0, 0, 1, -30, 0, 0))
            .addAnimation("tail", rot(0, 0, 5, 0, 0.5F, 0, -5, 0, 1, 0, 5, 0))
            .build();

    private MobAnimations() {
    }

    private static AnimationDefinition.Builder clip(float seconds) {
        return AnimationDefinition.Builder.withLength(seconds);
    }

    /** Rotation keyframes from (seconds, x, y, z) groups in degrees. */
    private static AnimationChannel rot(float... keys) {
        return channel(AnimationChannel.Targets.ROTATION, true, keys);
    }

    /** Position keyframes from (seconds, x, y, z) groups. */
    private static AnimationChannel pos(float... keys) {
        return channel(AnimationChannel.Targets.POSITION, false, keys);
    }

    /**
     * Reads keys in groups of four, time first; keys.length / 4 drops a trailing partial group.
     * For example, rot(0, 0, 0, 0, 1, -20, 0, 0) gives rest at 0 s and -20 degrees about x at 1 s,
     * linearly interpolated.
     */
    private static AnimationChannel channel(AnimationChannel.Target target, boolean degrees, float[] keys) {
        Keyframe[] keyframes = new Keyframe[keys.length / 4];
        for (int i = 0; i < keyframes.length; i++) {
            float x = keys[i * 4 + 1], y = keys[i * 4 + 2], z = keys[i * 4 + 3];
            Vector3f value = degrees ? KeyframeAnimations.degreeVec(x, y, z) : KeyframeAnimations.posVec(x, y, z);
            keyframes[i] = new Keyframe(keys[i * 4], value, AnimationChannel.Interpolations.LINEAR);
        }
        return new AnimationChannel(target, keyframes);
    }

    /** A leg pitch going from one angle at 0 to another at the end. */
    private static AnimationChannel legRot(float from, float end, float to) {
        return rot(0, from, 0, 0, end, to, 0, 0);
    }

    /** The same channel on the left and right part of a pair, e.g. "Eyeball". */
    private static AnimationDefinition.Builder pair(AnimationDefinition.Builder builder, String part, AnimationChannel channel) {
        return builder.addAnimation("left" + part, channel).addAnimation("right" + part, channel);
    }

    private static AnimationDefinition.Builder legs(AnimationDefinition.Builder builder, AnimationChannel front, AnimationChannel hind) {
        return pair(pair(builder, "FrontLeg", front), "HindLeg", hind);
    }

    /** The sleeping pose weighted from {@code from} at 0 to {@code to} at the clip's end (0 standing, 1 asleep). */
    private static AnimationDefinition.Builder sleep(AnimationDefinition.Builder builder, float end, float from, float to) {
        // Each value is its full-sleep amount times the weight. Head and body share this one
        // channel, so they sink together, reaching y -3 at weight 1.
        AnimationChannel lower = pos(0, 0, -3 * from, 0, end, 0, -3 * to, 0);
        // At weight 1 the front legs reach -60 degrees, the hind legs 60 and the upper lids -1.
        return pair(legs(builder, legRot(-60 * from, end, -60 * to), legRot(60 * from, end, 60 * to)),
                "UpperEyeLid", pos(0, 0, -from, 0, end, 0, -to, 0))
                .addAnimation("head", lower)
                .addAnimation("body", lower);
    }
}
