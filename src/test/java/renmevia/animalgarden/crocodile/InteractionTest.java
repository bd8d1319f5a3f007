/*
 * Interaction checks through a real Player's interactOn and a dispenser's dispenseFrom, read back
 * as the crocodile's algae, health, target, owner and love state and as item entities in the
 * level. use puts each stack in the main hand first, so the test's own stack is the one consumed
 * or damaged.
 */
package renmevia.animalgarden.crocodile;

import renmevia.animalgarden.crocodile.config.ModConfigs;
import renmevia.animalgarden.crocodile.mob.ModMob;
import renmevia.animalgarden.crocodile.setup.Registrations;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.UseRemainder;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.AABB;

/** Cleaning by hand and by dispenser, feeding and taming, breeding and growing up. */
class InteractionTest {
    private final ServerLevel level = TestWorld.pool();
    private final Player player = new Player(level);

    private InteractionResult use(ModMob mob, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player.interactOn(mob, InteractionHand.MAIN_HAND);
    }

    private long droppedItems() {
        // The box spans -50 to 50 on x and z and 0 to 200 on y, well around every position used.
        return level.getEntitiesOfClass(ItemEntity.class, new AABB(-50, 0, -50, 50, 200, 50), item -> true).size();
    }

    @Test
    void cleaningItemClearsAlgaeForADropOfItsTier() {
        ModMob mob = TestWorld.crocodile(level, 3.5, 64, 0.5);
        ItemStack brush = new ItemStack(Items.BRUSH);
        // Without algae the brush does nothing: the result is PASS, with no wear and no drop.
        assertEquals(InteractionResult.PASS, use(mob, brush));
        assertEquals(0, brush.getDamageValue());
        assertEquals(0, droppedItems());

        // Algae type 2 gives an UNCOMMON_ITEM_DROPS item, one point of brush wear and a new algae
        // countdown of 12000 to 23999 ticks. The dispenser test shows type 1 giving
        // COMMON_ITEM_DROPS.
        mob.setAlgaeType(2);
        assertEquals(InteractionResult.SUCCESS, use(mob, brush));
        ItemEntity drop = level.getEntitiesOfClass(ItemEntity.class, new AABB(-50, 0, -50, 50, 200, 50), item -> true).get(0);
        assertTrue(drop.getItem().is(Registrations.UNCOMMON_ITEM_DROPS));
        assertEquals(0, mob.getAlgaeType());
        assertTrue(mob.algaeTick >= 12000 && mob.algaeTick <= 23999);
        assertEquals(1, brush.getDamageValue());
    }

    @Test
    void dispenserCleansTheCrocodileInFrontOfIt() {
        ModMob mob = TestWorld.crocodile(level, 5.5, 64, 3.5);
        mob.setAlgaeType(1);
        // Both dispensers face east. The one at (4, 64, 3) faces block (5, 64, 3), where the
        // crocodile stands; the other faces an empty block.
        BlockPos facingMob = new BlockPos(4, 64, 3);
        BlockPos facingNothing = new BlockPos(4, 64, -3);
        level.setBlock(facingMob, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST));
        level.setBlock(facingNothing, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST));
        ItemStack brush = new ItemStack(Items.BRUSH);

        // Dispensing at nothing fails and leaves the brush unworn.
        assertFalse(DispenserBlock.dispenseFrom(level, facingNothing, brush));
        assertEquals(0, brush.getDamageValue());
        assertTrue(DispenserBlock.dispenseFrom(level, facingMob, brush));
        assertEquals(0, mob.getAlgaeType());
        assertEquals(1, brush.getDamageValue());
        assertTrue(level.getEntitiesOfClass(ItemEntity.class, mob.getBoundingBox().inflate(3), item -> true).get(0).getItem().is(Registrations.COMMON_ITEM_DROPS));
    }

    @Test
    void feedingHealsAndCalmsOrTamesWhenTamingIsOn() {
        ModMob mob = TestWorld.crocodile(level, 3.5, 64, 0.5);
        // From 20 health, one beef heals 10, clears the target, uses up the stack and leaves its
        // use remainder in the hand. The crocodile stays wild because canBeTamed has not been
        // switched on yet.
        mob.setHealth(20.0F);
        mob.setTarget(player);
        ItemStack food = new ItemStack(TestWorld.item("beef"));
        ItemStack remainder = new ItemStack(TestWorld.item("stick"));
        food.set(DataComponents.USE_REMAINDER, new UseRemainder(remainder));
        use(mob, food);
        assertEquals(30.0F, mob.getHealth());
        assertNull(mob.getTarget());
        assertEquals(0, food.getCount());
        assertEquals(remainder.getItem(), player.getItemInHand(InteractionHand.MAIN_HAND).getItem());
        assertFalse(mob.isTame());

        ModConfigs.canBeTamed = true;
        ModMob wild = TestWorld.crocodile(level, 3.5, 64, 4.5);
        wild.setHealth(20.0F);
        ItemStack stack = new ItemStack(TestWorld.item("beef"), 256);
        // Taming may take several feedings, so feeding repeats until the crocodile is tame, up to
        // 256 times. Once tamed it has full health of 40, behaviour type 1 and the player as
        // owner.
        for (int i = 0; i < 256 && !wild.isTame(); i++) {
            use(wild, stack);
        }
        assertSame(player, wild.getOwner());
        assertEquals(40.0F, wild.getHealth());
        assertEquals(1, wild.getBehaviorType());
        assertTrue(stack.getCount() < 256);
    }

    @Test
    void fedAdultsBreedABabyThatGrowsUpWithAdultStats() {
        ModMob first = TestWorld.crocodile(level, 3.5, 64, 0.5);
        ModMob second = TestWorld.crocodile(level, 5.5, 64, 0.5);
        // Two mutton each put both adults in love, and within 300 ticks a baby with 5 max health
        // appears.
        use(first, new ItemStack(TestWorld.item("mutton"), 2));
        use(second, new ItemStack(TestWorld.item("mutton"), 2));
        assertTrue(first.isInLove() && second.isInLove());
        TestWorld.tick(level, 300);
        ModMob baby = level.getEntitiesOfClass(ModMob.class, new AABB(-50, 0, -50, 50, 200, 50), ModMob::isBaby).get(0);
        assertEquals(5.0F, baby.getMaxHealth());
        assertTrue(baby.getHealth() <= 5.0F, "health " + baby.getHealth());

        // Age counts up toward 0, so -2 reaches adulthood within 3 ticks. After that, max health
        // is 40 and attack damage is 7.
        baby.setAge(-2);
        TestWorld.tick(level, 3);
        assertFalse(baby.isBaby());
        assertEquals(40.0F, baby.getMaxHealth());
        assertEquals(7.0D, baby.getAttributeValue(Attributes.ATTACK_DAMAGE));
    }
}
