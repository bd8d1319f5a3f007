// Stand-in for Minecraft's Player (host stub): the items in its hands, extra items it is given,
// the chat messages shown to it, and its right click on an entity.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<ItemStack> extraItems = new ArrayList<>();
    public final List<Component> messages = new ArrayList<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public boolean hasInfiniteMaterials() {
        // Always false here; in Minecraft creative players have infinite materials.
        return false;
    }

    public void handleExtraItemsCreatedOnUse(ItemStack stack) {
        extraItems.add(stack);
    }

    public void displayClientMessage(Component message, boolean overlay) {
        messages.add(message);
    }

    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        // Passes straight to the entity here; Minecraft also tries the held item on the entity.
        return entity.interact(this, hand);
    }
}
