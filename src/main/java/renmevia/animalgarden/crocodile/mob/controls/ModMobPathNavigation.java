/*
 * Amphibious navigation that accepts a destination if it is water or if the block below it is not
 * air.
 */
package renmevia.animalgarden.crocodile.mob.controls;

import renmevia.animalgarden.crocodile.mob.ModMob;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class ModMobPathNavigation extends AmphibiousPathNavigation {
    public ModMobPathNavigation(ModMob pMob, Level pLevel) {
        super(pMob, pLevel);
    }

    /**
     * Water passes even with air beneath it; a non-water block passes only when the block under it
     * is not air, so a spot above a grass block counts but one above open air does not.
     */
    public boolean isStableDestination(BlockPos pPos) {
        return this.level.getBlockState(pPos).is(Blocks.WATER) || !this.level.getBlockState(pPos.below()).isAir();
    }
}
