/*
 * Draws the crocodile with ModMobModel plus a MobLayer, picking the body texture from the entity's
 * variant number. Each time render state is extracted, it eases the entity's walkingSpeedLerp
 * toward the current walk speed on land, or toward 0 in water. ModMobModel then reads that value
 * for the walk cycle.
 */
package renmevia.animalgarden.crocodile.mob;

import renmevia.animalgarden.crocodile.mob.layers.MobLayer;
import renmevia.libs.entity.renderer.DefaultTamableAnimalRenderer;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.ModResourceLocation;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.util.Mth;

public class ModMobRenderer extends DefaultTamableAnimalRenderer<ModMob> {
	public static final ModResourceLocation MOSS_LAYER = new ModResourceLocation(
			"animalgarden_crocodile", "textures/entity/moss_layer.png"
	);
	
	/**
	 * Indexed directly by the body variant, so the nine entries cover variants 0 to 8.
	 */
	public static final ModResourceLocation[] BODY_TEXTURE = {
			new ModResourceLocation("animalgarden_crocodile", "textures/entity/0.png"),
			new ModResourceLocation("animalgarden_crocodile", "textures/entity/1.png"),
			new ModResourceLocation("animalgarden_crocodile", "textures/entity/2.png"),
			new ModResourceLocation("animalgarden_crocodile", "textures/entity/3.png"),
			new ModResourceLocation("animalgarden_crocodile", "textures/entity/4.png"),
			new ModResourceLocation("animalgarden_crocodile", "textures/entity/5.png"),
			new ModResourceLocation("animalgarden_crocodile", "textures/entity/6.png"),
			new ModResourceLocation("animalgarden_crocodile", "textures/entity/7.png"),
			new ModResourceLocation("animalgarden_crocodile", "textures/entity/8.png")
	};
	
	public float maleSize() {
		return 1.2f;
	}
	
	public float femaleSize() {
		return 0.9f;
	}
	
	public float babySize() {
		return 0.5f;
	}
	
	public float runStartSpeed() {
		return 0.5f;
	}
	
	/**
	 * This is the lerp factor used in extractRenderState: each call closes 10% of the gap to the
	 * target.
	 */
	public float animationSpeed() {
		return 0.1f;
	}
	
	public ModMobRenderer(EntityRendererProvider.Context context) {
		super(context, new ModMobModel(context.bakeLayer(ModMobModel.LAYER_LOCATION)), 0.5F);
		this.addLayer(new MobLayer(this));
	}
	
	@Override
	public ModResourceLocation getLeftEyeTextureLocation(ModMob animal) {
		return null;
	}
	
	@Override
	public ModResourceLocation getRightEyeTextureLocation(ModMob animal) {
		return null;
	}
	
	@Override
	public ModResourceLocation getModTextureLocation(ModMob animal) {
		// Variant 4 gives 4.png, while variant 9 or higher falls back to 0.png.
		if(animal.getBodyVariant() < BODY_TEXTURE.length) {
			return BODY_TEXTURE[animal.getBodyVariant()];
		} else {
			return BODY_TEXTURE[0];
		}
	}
	
	@Override
	public void extractRenderState(ModMob animal, ModMobRenderState animalRenderState, float partialTick) {
		super.extractRenderState(animal, animalRenderState, partialTick);
		if(animal.isInWater()) {
			// In water the target is 0, so a speed of 1.0 becomes 0.9, then 0.81, and so on, and
			// drops below 0.1 after 22 calls (0.9^22 ≈ 0.098).
			animal.walkingSpeedLerp = Mth.lerp(
					animationSpeed(), animal.walkingSpeedLerp, 0f
			);
		} else {
			// On land it follows the state's walkAnimationSpeed instead: starting from 0 toward
			// 0.5, the first call gives 0.05.
			animal.walkingSpeedLerp = Mth.lerp(
					animationSpeed(),
					animal.walkingSpeedLerp,
					animalRenderState.walkAnimationSpeed
			);
		}
	}
}
