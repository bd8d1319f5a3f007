/*
 * Builds the crocodile's jointed mesh and poses it each frame from the entity's animation states.
 * createBodyLayer makes a part tree on a 256 by 256 texture. A root holds a head with jaw, nose,
 * eyes and eyelids, and a body with a trunk, four legs with paws and a four-segment tail chain.
 * The constructor looks up each of those parts by the same string names, so a name changed on only
 * one side makes the lookup fail when the model is built. setupAnim casts the render state's
 * entity to ModMob, plays each of its animation states with the matching MobAnimations clip, and
 * ends with a walk cycle driven by a speed value that the renderer smooths.
 */
package renmevia.animalgarden.crocodile.mob;

import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.RegisterFunctions;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class ModMobModel extends DefaultAnimatedModel {
	/**
	 * ModMobRenderer passes this key to bakeLayer, and the baked tree it yields is the one the
	 * constructor walks by name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = RegisterFunctions.createLayer("animalgarden_crocodile", "mob");
	
	/**
	 * Top of the part hierarchy: head and body hang from it, so moving or rotating it carries the
	 * whole crocodile.
	 */
	private final ModelPart rootz;
	private final ModelPart head;
	private final ModelPart leftUpperEyeLid;
	private final ModelPart rightUpperEyeLid;
	private final ModelPart rightBottomEyeLid;
	private final ModelPart leftBottomEyeLid;
	private final ModelPart nose;
	private final ModelPart bottomMouth;
	private final ModelPart rightEye;
	private final ModelPart rightEyeball;
	private final ModelPart leftEye;
	private final ModelPart leftEyeball;
	private final ModelPart body;
	private final ModelPart realBody;
	private final ModelPart rightFrontLeg;
	private final ModelPart rightFrontPaw;
	private final ModelPart leftFrontLeg;
	private final ModelPart leftFrontPaw;
	private final ModelPart rightHindLeg;
	private final ModelPart rightHindPaw;
	private final ModelPart leftHindLeg;
	private final ModelPart leftHindPaw;
	/**
	 * The tail segments form a parent chain (tail, tail2, tail3, tail4), so a rotation on an
	 * earlier segment also swings every segment after it.
	 */
	private final ModelPart tail;
	private final ModelPart tail2;
	private final ModelPart tail3;
	private final ModelPart tail4;

	/**
	 * Each part is fetched from the part stored just before it, so parents must be resolved before
	 * their children, and every name must match createBodyLayer exactly.
	 */
	public ModMobModel(ModelPart modelPart) {
		super(modelPart);
		rootz = modelroot().getChild("rootz");
		head = rootz.getChild("head");
		leftUpperEyeLid = head.getChild("leftUpperEyeLid");
		rightUpperEyeLid = head.getChild("rightUpperEyeLid");
		rightBottomEyeLid = head.getChild("rightBottomEyeLid");
		leftBottomEyeLid = head.getChild("leftBottomEyeLid");
		nose = head.getChild("nose");
		bottomMouth = head.getChild("bottomMouth");
		rightEye = head.getChild("rightEye");
		rightEyeball = rightEye.getChild("rightEyeball");
		leftEye = head.getChild("leftEye");
		leftEyeball = leftEye.getChild("leftEyeball");
		body = rootz.getChild("body");
		realBody = body.getChild("realBody");
		rightFrontLeg = body.getChild("rightFrontLeg");
		rightFrontPaw = rightFrontLeg.getChild("rightFrontPaw");
		leftFrontLeg = body.getChild("leftFrontLeg");
		leftFrontPaw = leftFrontLeg.getChild("leftFrontPaw");
		rightHindLeg = body.getChild("rightHindLeg");
		rightHindPaw = rightHindLeg.getChild("rightHindPaw");
		leftHindLeg = body.getChild("leftHindLeg");
		leftHindPaw = leftHindLeg.getChild("leftHindPaw");
		tail = body.getChild("tail");
		tail2 = tail.getChild("tail2");
		tail3 = tail2.getChild("tail3");
		tail4 = tail3.getChild("tail4");
	}

	/**
	 * Offsets are in model pixels relative to the parent part, and rotations are in radians. The
	 * root sits at y 24, the usual ground line for entity models, and head and body are placed up
	 * and forward from it, so a part's final position is the sum of its chain of offsets.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshDefinition = new MeshDefinition();
		PartDefinition partdefinition = createRootLayer(meshDefinition);

		PartDefinition rootz = partdefinition.addOrReplaceChild("rootz",
				CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 7.0F)
		);

		// Boxes with a size of 0 on one axis, like the first and fourth here, render as flat
		// plates. The 3.01 and -3.01 x starts keep those plates just off the sides of the 6-wide
		// snout boxes rather than exactly on their faces.
		PartDefinition head = rootz.addOrReplaceChild(
				"head",
				CubeListBuilder.create()
						.texOffs(0, 118)
						.addBox(-3.01F, -5.0F, -5.0F, 0.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
						.texOffs(120, 73)
						.addBox(-3.0F, -4.0F, -6.95F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
						.texOffs(120, 114)
						.addBox(2.0F, -4.0F, -6.95F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
						.texOffs(15, 120)
						.addBox(3.01F, -5.0F, -5.0F, 0.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
						.texOffs(92, 73)
						.addBox(-3.0F, -3.0F, -14.0F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
						.texOffs(98, 47)
						.addBox(-3.0F, -3.0F, -11.0F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
						.texOffs(100, 97)
						.addBox(-3.0F, 0.0F, -11.0F, 6.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
						.texOffs(73, 18)
						.addBox(-3.0F, -2.0F, -21.0F, 6.0F, 3.0F, 10.0F, new CubeDeformation(0.0F))
						.texOffs(92, 60)
						.addBox(-3.0F, 1.025F, -20.96F, 6.0F, 2.0F, 10.0F, new CubeDeformation(0.025F))
						.texOffs(49, 79)
						.addBox(-5.0F, -3.0F, -6.0F, 10.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -10.0F, -15.0F)
		);

		// The box spans y 0 to 1 below its pivot, so the pivot lies on the lid's top edge and an x
		// rotation swings the lid down from there. The 0.05 deformation makes it slightly larger
		// than the eye below it.
		head.addOrReplaceChild(
				"leftUpperEyeLid",
				CubeListBuilder.create()
						.texOffs(90, 112)
						.addBox(-0.5F, 0.0F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.05F)),
				PartPose.offset(2.55F, -3.95F, -8.5F)
		);

		head.addOrReplaceChild(
				"rightUpperEyeLid",
				CubeListBuilder.create()
						.texOffs(30, 120)
						.addBox(-0.5F, 0.0F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.05F)),
				PartPose.offset(-2.55F, -3.95F, -8.5F)
		);

		// The lower lids use different offsets and box starts, but they still come out symmetric:
		// the right one spans x -2.65-0.53 = -3.18 to -2.18, and the left one spans 2.75-0.57 =
		// 2.18 to 3.18.
		head.addOrReplaceChild(
				"rightBottomEyeLid",
				CubeListBuilder.create()
						.texOffs(39, 120)
						.addBox(-0.53F, 0.0F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-2.65F, -1.9F, -8.5F)
		);

		head.addOrReplaceChild(
				"leftBottomEyeLid",
				CubeListBuilder.create()
						.texOffs(48, 120)
						.addBox(-0.57F, 0.0F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offset(2.75F, -1.9F, -8.5F)
		);

		// The pivot is at z -21, the front end of the snout box that runs from -21 to -11, and the
		// box extends 2 units back from it, so rotating the nose tips it about the snout's front
		// edge.
		head.addOrReplaceChild(
				"nose",
				CubeListBuilder.create().texOffs(98, 56).addBox(-3.0F, -1.0F, 0.0F, 6.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -2.0F, -21.0F)
		);

		// The jaw boxes span head z -20.9 to -5.9 (offset -4.75 plus -16.15 to -1.15), so the
		// pivot sits just behind the jaw's rear end and an x rotation opens it like a hinge.
		head.addOrReplaceChild(
				"bottomMouth",
				CubeListBuilder.create()
						.texOffs(106, 18)
						.addBox(-5.0F, 3.48F, -7.27F, 2.0F, 4.0F, 6.0F, new CubeDeformation(0.02F))
						.texOffs(58, 110)
						.addBox(3.0F, 3.48F, -7.27F, 2.0F, 4.0F, 6.0F, new CubeDeformation(0.02F))
						.texOffs(49, 60)
						.addBox(-3.0F, 4.5F, -16.15F, 6.0F, 3.0F, 15.0F, new CubeDeformation(0.01F))
						.texOffs(73, 0)
						.addBox(-3.0F, 2.49F, -16.2F, 6.0F, 2.0F, 15.0F, new CubeDeformation(0.02F)),
				PartPose.offset(0.0F, -3.5F, -4.75F)
		);

		// The -0.4 deformation shrinks every face inward, so the 1x2x3 box renders about 0.2 by
		// 1.2 by 2.2 while keeping the texture area of its full size. As with the lids, the eyes
		// are symmetric: the right one spans x -3.45 to -2.45, and the left one, at 2.905 with a
		// box start of -0.455, spans 2.45 to 3.45.
		PartDefinition rightEye = head.addOrReplaceChild(
				"rightEye",
				CubeListBuilder.create()
						.texOffs(17, 105)
						.addBox(-0.555F, -1.0F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(-0.4F)),
				PartPose.offset(-2.895F, -2.5F, -8.5F)
		);

		// Two stacked cubes, each shrunk by 0.3 to 0.4 wide, take texture from separate regions.
		// Adding the parent's offset and the 0.055 offset here gives x -3.36 to -2.36, which
		// mirrors the left eyeball's 2.36 to 3.36.
		rightEye.addOrReplaceChild(
				"rightEyeball",
				CubeListBuilder.create()
						.texOffs(26, 108)
						.addBox(-0.52F, -0.3F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F))
						.texOffs(111, 29)
						.addBox(-0.52F, -0.7F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)),
				PartPose.offset(0.055F, 0.0F, 0.0F)
		);

		PartDefinition leftEye = head.addOrReplaceChild(
				"leftEye",
				CubeListBuilder.create()
						.texOffs(111, 73)
						.addBox(-0.455F, -1.0F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(-0.4F)),
				PartPose.offset(2.905F, -2.5F, -8.5F)
		);

		leftEye.addOrReplaceChild(
				"leftEyeball",
				CubeListBuilder.create()
						.texOffs(26, 105)
						.addBox(-0.5F, -0.3F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F))
						.texOffs(106, 29)
						.addBox(-0.5F, -0.7F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)),
				PartPose.offset(-0.045F, 0.0F, 0.0F)
		);

		// An empty pivot that holds the trunk, legs and tail, so the whole body can be posed apart
		// from the head, which hangs from rootz on its own.
		PartDefinition body = rootz.addOrReplaceChild("body",
				CubeListBuilder.create(), PartPose.offset(0.0F, -8.0F, -14.0F)
		);

		// The 0 to 9 offset shifts the 24-deep trunk to body z -3 to 21. The front legs at z 3 and
		// the hind legs at 17 fall inside that span, and the tail pivot at 21 sits on its rear
		// face. The three plates at y -6.01 to -4.01 stand on the trunk's top face at -4 as
		// ridges.
		body.addOrReplaceChild(
				"realBody",
				CubeListBuilder.create()
						.texOffs(0, 0)
						.addBox(-6.0F, -4.0F, -12.0F, 12.0F, 8.0F, 24.0F, new CubeDeformation(0.01F))
						.texOffs(49, 33)
						.addBox(6.01F, -6.01F, -12.0F, 0.0F, 2.0F, 24.0F, new CubeDeformation(0.0F))
						.texOffs(0, 60)
						.addBox(0.01F, -6.01F, -12.0F, 0.0F, 2.0F, 24.0F, new CubeDeformation(0.0F))
						.texOffs(0, 33)
						.addBox(-6.01F, -6.01F, -12.0F, 0.0F, 2.0F, 24.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 9.0F)
		);

		// The front legs mirror each other: x -5 with a yaw of +0.2618 rad (about 15 degrees), and
		// x 5 with -0.2618.
		PartDefinition rightFrontLeg = body.addOrReplaceChild(
				"rightFrontLeg",
				CubeListBuilder.create().texOffs(100, 104).addBox(-2.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-5.0F, 1.0F, 3.0F, 0.0F, 0.2618F, 0.0F)
		);

		// The pivot at y 6 is the bottom of the leg box, which spans -2 to 6, so the paw rides on
		// the leg and bends at its lower end.
		rightFrontLeg.addOrReplaceChild(
				"rightFrontPaw",
				CubeListBuilder.create().texOffs(31, 87).addBox(-2.0F, -1.0F, -3.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.1F)),
				PartPose.offset(0.0F, 6.0F, 0.0F)
		);

		PartDefinition leftFrontLeg = body.addOrReplaceChild(
				"leftFrontLeg",
				CubeListBuilder.create().texOffs(0, 105).addBox(-2.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(5.0F, 1.0F, 3.0F, 0.0F, -0.2618F, 0.0F)
		);

		leftFrontLeg.addOrReplaceChild(
				"leftFrontPaw",
				CubeListBuilder.create().texOffs(116, 11).addBox(-2.0F, -1.0F, -3.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.1F)),
				PartPose.offset(0.0F, 6.0F, 0.0F)
		);

		// The hind legs are longer (9 tall, from -3 to 6) and turned further, with a yaw of
		// ±0.4363 rad (about 25 degrees).
		PartDefinition rightHindLeg = body.addOrReplaceChild(
				"rightHindLeg",
				CubeListBuilder.create().texOffs(81, 97).addBox(-2.0F, -3.0F, -2.0F, 4.0F, 9.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-6.0F, 1.0F, 17.0F, 0.0F, 0.4363F, 0.0F)
		);

		rightHindLeg.addOrReplaceChild(
				"rightHindPaw",
				CubeListBuilder.create().texOffs(17, 112).addBox(-2.0F, -1.0F, -4.0F, 4.0F, 2.0F, 5.0F, new CubeDeformation(0.1F)),
				PartPose.offset(0.0F, 6.0F, 0.0F)
		);

		PartDefinition leftHindLeg = body.addOrReplaceChild(
				"leftHindLeg",
				CubeListBuilder.create().texOffs(98, 32).addBox(-2.0F, -3.0F, -2.0F, 4.0F, 9.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(6.0F, 1.0F, 17.0F, 0.0F, -0.4363F, 0.0F)
		);

		leftHindLeg.addOrReplaceChild(
				"leftHindPaw",
				CubeListBuilder.create().texOffs(36, 112).addBox(-2.0F, -1.0F, -4.0F, 4.0F, 2.0F, 5.0F, new CubeDeformation(0.1F)),
				PartPose.offset(0.0F, 6.0F, 0.0F)
		);

		// The tail starts with a pitch of -0.2182 rad, and the next segments add 0.0873, 0.0436
		// and 0.0436. That gives the tip a net pitch of -0.0437 rad relative to the body, which is
		// nearly level. Each 9-deep box spans z -2 to 7, and the next pivot sits at 6.9, so
		// neighbouring segments overlap by about 2.1 units.
		PartDefinition tail = body.addOrReplaceChild(
				"tail",
				CubeListBuilder.create()
						.texOffs(86, 79)
						.addBox(-4.0F, -4.0F, -2.0F, 8.0F, 8.0F, 9.0F, new CubeDeformation(0.0F))
						.texOffs(117, 104)
						.addBox(-4.0F, -6.0F, 0.0F, 0.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
						.texOffs(117, 39)
						.addBox(0.0F, -6.0F, 0.0F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
						.texOffs(105, 117)
						.addBox(4.0F, -6.0F, 0.0F, 0.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.5F, 21.0F, -0.2182F, 0.0F, 0.0F)
		);

		PartDefinition tail2 = tail.addOrReplaceChild(
				"tail2",
				CubeListBuilder.create()
						.texOffs(0, 87)
						.addBox(-3.0F, -4.0F, -2.0F, 6.0F, 8.0F, 9.0F, new CubeDeformation(-0.02F))
						.texOffs(117, 29)
						.addBox(2.0F, -5.98F, 0.0F, 0.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
						.texOffs(90, 117)
						.addBox(-2.0F, -5.98F, 0.0F, 0.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 6.9F, 0.0873F, 0.0F, 0.0F)
		);

		PartDefinition tail3 = tail2.addOrReplaceChild(
				"tail3",
				CubeListBuilder.create()
						.texOffs(31, 95).addBox(-2.0F, -3.02F, -1.91F, 4.0F, 7.0F, 9.0F, new CubeDeformation(0.0F))
						.texOffs(116, 0).addBox(0.0F, -5.9F, 0.05F, 0.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 6.9F, 0.0436F, 0.0F, 0.0F)
		);

		tail3.addOrReplaceChild(
				"tail4",
				CubeListBuilder.create()
						.texOffs(58, 95).addBox(-1.0F, -1.03F, -1.95F, 2.0F, 5.0F, 9.0F, new CubeDeformation(0.01F))
						.texOffs(75, 112).addBox(0.0F, -4.9F, 0.02F, 0.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 7.0F, 0.0436F, 0.0F, 0.0F)
		);

		// 256 by 256 must match the size of the body texture files, and every texOffs used above
		// stays well inside it.
		return LayerDefinition.create(meshDefinition, 256, 256);
	}

	@Override
	public void setupAnim(ModMobRenderState modMobRenderState) {
		super.setupAnim(modMobRenderState);
		// The cast throws ClassCastException if this model is ever given a render state whose
		// entity is not a ModMob.
		ModMob modMob = (ModMob) modMobRenderState.entity;

		// Each call plays one AnimationState field held on the entity against its clip, using
		// ageInTicks as the time base and a speed of 1.
		animate(modMob.wink, MobAnimations.wink, modMobRenderState.ageInTicks, 1f);
		animate(modMob.eyeLookForward, MobAnimations.eyeLookForward, modMobRenderState.ageInTicks, 1f);
		animate(modMob.eyeLookBackwards, MobAnimations.eyeLookBackwards, modMobRenderState.ageInTicks, 1f);
		animate(modMob.eyeLookDown, MobAnimations.eyeLookDown, modMobRenderState.ageInTicks, 1f);
		animate(modMob.headLookLeft, MobAnimations.headLookLeft, modMobRenderState.ageInTicks, 1f);
		animate(modMob.headLookRight, MobAnimations.headLookRight, modMobRenderState.ageInTicks, 1f);
		animate(modMob.headLookUp, MobAnimations.headLookUp, modMobRenderState.ageInTicks, 1f);
		animate(modMob.headLookDown, MobAnimations.headLookDown, modMobRenderState.ageInTicks, 1f);
		animate(modMob.breathing, MobAnimations.breathing, modMobRenderState.ageInTicks, 1f);
		animate(modMob.eat, MobAnimations.eat, modMobRenderState.ageInTicks, 1f);
		animate(modMob.bite, MobAnimations.bite, modMobRenderState.ageInTicks, 1f);
		animate(modMob.threateningStart, MobAnimations.threateningStart, modMobRenderState.ageInTicks, 1f);
		animate(modMob.threateningLoop, MobAnimations.threateningLoop, modMobRenderState.ageInTicks, 1f);
		animate(modMob.threateningEnd, MobAnimations.threateningEnd, modMobRenderState.ageInTicks, 1f);
		animate(modMob.fromAllFourToFloating, MobAnimations.fromAllFourToFloating, modMobRenderState.ageInTicks, 1f);
		animate(modMob.floatingLoop, MobAnimations.floatingLoop, modMobRenderState.ageInTicks, 1f);
		animate(modMob.fromFloatingToAllFour, MobAnimations.fromFloatingToAllFour, modMobRenderState.ageInTicks, 1f);
		animate(modMob.fromAllFourToSleeping, MobAnimations.fromAllFourToSleeping, modMobRenderState.ageInTicks, 1f);
		animate(modMob.sleepingLoop, MobAnimations.sleepingLoop, modMobRenderState.ageInTicks, 1f);
		animate(modMob.fromSleepingToAllFour, MobAnimations.fromSleepingToAllFour, modMobRenderState.ageInTicks, 1f);
		
		// Here the entity field names keep the "from" prefix but the clip names drop it, for
		// example fromAllFourToSwimming with allFourToSwimming, so a rename on either side must be
		// matched by hand.
		animate(modMob.fromAllFourToSwimming, MobAnimations.allFourToSwimming, modMobRenderState.ageInTicks, 1f);
		animate(modMob.swimmingLoop, MobAnimations.swimmingLoop, modMobRenderState.ageInTicks, 1f);
		animate(modMob.fromSwimmingToAllFour, MobAnimations.swimmingToAllFour, modMobRenderState.ageInTicks, 1f);
		animate(modMob.fromFloatingToSwimming, MobAnimations.floatingToSwimming, modMobRenderState.ageInTicks, 1f);
		animate(modMob.fromSwimmingToFloating, MobAnimations.swimmingToFloating, modMobRenderState.ageInTicks, 1f);
		// walkingSpeedLerp is the entity field that ModMobRenderer.extractRenderState smooths, so
		// in water it decays toward 0 and the walk cycle fades out. Babies pass 5 as the fourth
		// argument and adults pass 6, with 10 as the last.
		animateWalk(
				MobAnimations.walk, modMobRenderState.walkAnimationPos, modMob.walkingSpeedLerp, modMobRenderState.isBaby ? 5f : 6f, 10f
		);
	}
}
