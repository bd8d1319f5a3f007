// Replacement of the maker's library (renmevia.libs): renders a tamable animal with its variant texture, sized by gender and age.
package renmevia.libs.entity.renderer;

import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.ModResourceLocation;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public abstract class DefaultTamableAnimalRenderer<T extends NeutralVariantTamableAnimal>
        extends MobRenderer<T, ModMobRenderState, DefaultAnimatedModel> {
    public DefaultTamableAnimalRenderer(EntityRendererProvider.Context context, DefaultAnimatedModel model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    public abstract ModResourceLocation getModTextureLocation(T animal);

    public abstract ModResourceLocation getLeftEyeTextureLocation(T animal);

    public abstract ModResourceLocation getRightEyeTextureLocation(T animal);

    public abstract float maleSize();

    public abstract float femaleSize();

    public abstract float babySize();

    public abstract float runStartSpeed();

    public abstract float animationSpeed();

    @Override
    public ModMobRenderState createRenderState() {
        return new ModMobRenderState();
    }

    /** Keeps the entity; gender variant 0 is male. */
    @Override
    public void extractRenderState(T animal, ModMobRenderState state, float partialTick) {
        super.extractRenderState(animal, state, partialTick);
        state.entity = animal;
        state.scale = animal.isBaby() ? babySize() : animal.getGenderVariant() == 0 ? maleSize() : femaleSize();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Identifier getTextureLocation(ModMobRenderState state) {
        return getModTextureLocation((T) state.entity).get();
    }
}
