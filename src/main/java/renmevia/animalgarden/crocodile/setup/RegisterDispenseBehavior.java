/*
 * Lets a dispenser holding a cleaning item scrape algae off a crocodile in front of it.
 * registerDispenseBehavior walks the CLEANING_ITEMS tag and installs one
 * OptionalDispenseItemBehavior per item. On dispense, the behavior collects the crocodiles in the
 * block the dispenser faces and tries cleanMob on each until one succeeds. cleanMob runs only on
 * the server: it draws a random item from the drop tag for algae type 1, 2 or 3, throws it, clears
 * the algae and restarts the regrowth timer.
 */
package renmevia.animalgarden.crocodile.setup;

import renmevia.animalgarden.crocodile.mob.ModMob;

import com.google.common.collect.Iterables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.AABB;

public class RegisterDispenseBehavior {
    public static void registerDispenseBehavior() {
        // The tag is read at call time, so if it has no bound entries yet, no behavior is
        // registered.
        Iterable<Holder<Item>> tag = BuiltInRegistries.ITEM.getTagOrEmpty(Registrations.CLEANING_ITEMS);
        tag.forEach(x -> registerBehavior(x));
    }

    public static void registerBehavior(Holder<Item> item) {
        if(item != null) {
            System.out.println("behavior registered: " + String.valueOf(item.value()));
            // This check matters for direct calls, because a holder outside the tag gets no
            // behavior.
            if(item.is(Registrations.CLEANING_ITEMS)) {
                DispenserBlock.registerBehavior(item.value(), new OptionalDispenseItemBehavior() {
                    @Override
                    protected ItemStack execute(BlockSource blockSource, ItemStack itemStack) {
                        ServerLevel serverlevel = blockSource.level();
                        // The target is the block next to the dispenser in its FACING direction,
                        // and new AABB(blockpos) covers that one full block.
                        BlockPos blockpos = blockSource.pos().relative((Direction) blockSource.state().getValue(DispenserBlock.FACING));
                        List<ModMob> list = serverlevel.getEntitiesOfClass(ModMob.class, new AABB(blockpos), EntitySelector.NO_SPECTATORS);
                        // Marking failure and returning the stack untouched means the dispense is
                        // reported as failed and nothing is consumed.
                        if (list.isEmpty())
                        {
                            this.setSuccess(false);
                            return itemStack;
                        }
                        else
                        {
                            // Only the first mob that cleanMob accepts is cleaned. For example,
                            // with two crocodiles where the first has algae 0 and the second has
                            // algae 2, the first is skipped, the second is cleaned and the loop
                            // returns.
                            for(ModMob mob : list) {
                                if(cleanMob(itemStack, mob)) {
                                    if (itemStack.isDamageableItem())
                                    {
                                        // A damageable tool loses one durability point, and the
                                        // break callback does nothing. Other items are returned
                                        // unchanged, so the stack is never shrunk.
                                        itemStack.hurtAndBreak(1, serverlevel, null, item ->
                                        {
                                        });
                                    }
                                    return itemStack;
                                }
                            }

                            // Reached when no crocodile in the block could be cleaned, for example
                            // when every one has algae 0 or its drop tag is empty.
                            this.setSuccess(false);
                            return itemStack;
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns false without changing anything when called off the server, when the stack is not a
     * cleaning item, when the algae type is 0 or outside 1 to 3, or when the matching drop tag is
     * empty. Only a successful drop changes the mob.
     */
    public static boolean cleanMob(ItemStack itemstack, ModMob mob) {
        if (!(mob.level() instanceof ServerLevel)) {
            return false;
        }
        else {
            if(itemstack.is(Registrations.CLEANING_ITEMS)) {
                if(mob.getAlgaeType() > 0) {
                    // pick a random drop from the tag matching the algae type
                    Item newitem = null;
                    if(mob.getAlgaeType() == 1) {
                        Iterable<Holder<Item>> tag = BuiltInRegistries.ITEM.getTagOrEmpty(Registrations.COMMON_ITEM_DROPS);
                        // The tag becomes an array so it can be indexed at random. nextInt(length)
                        // yields 0 to length-1, so with 4 entries the index is 0 to 3. The length
                        // check avoids nextInt(0), which throws.
                        Object[] list = Iterables.toArray(tag, Object.class);
                        int lenght = list.length;
                        if(lenght > 0) {
                            // The pattern match both checks and binds the element, and every
                            // element comes from a tag of Holder<Item>.
                            if(list[mob.getRandom().nextInt(lenght)] instanceof Holder<?> holder) {
                                newitem = (Item)holder.value();
                            }
                        }
                    }
                    else if(mob.getAlgaeType() == 2) {
                        Iterable<Holder<Item>> tag = BuiltInRegistries.ITEM.getTagOrEmpty(Registrations.UNCOMMON_ITEM_DROPS);
                        Object[] list = Iterables.toArray(tag, Object.class);
                        int lenght = list.length;
                        if(lenght > 0) {
                            if(list[mob.getRandom().nextInt(lenght)] instanceof Holder<?> holder) {
                                newitem = (Item)holder.value();
                            }
                        }
                    }
                    else if(mob.getAlgaeType() == 3) {
                        Iterable<Holder<Item>> tag = BuiltInRegistries.ITEM.getTagOrEmpty(Registrations.RARE_ITEM_DROPS);
                        Object[] list = Iterables.toArray(tag, Object.class);
                        int lenght = list.length;
                        if(lenght > 0) {
                            if(list[mob.getRandom().nextInt(lenght)] instanceof Holder<?> holder) {
                                newitem = (Item)holder.value();
                            }
                        }
                    }
                    // Null here means the algae type had no matching tag or the tag was empty, so
                    // the mob keeps its algae.
                    if(newitem != null) {
                        BehaviorUtils.throwItem(mob, new ItemStack(newitem), mob.position());
                        // Setting algae to 0 also stops MobLayer from drawing the moss overlay.
                        mob.setAlgaeType(0);
                        mob.playSound(Registrations.IDLE, 2.0f, 0.75f);
                        // The regrowth delay falls between max and 2*max-1. With a max of 12000
                        // that is 12000 to 23999 ticks.
                        mob.algaeTick = mob.getRandom().nextInt(ModMob.maxAgaeTickNumber) + ModMob.maxAgaeTickNumber;
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
