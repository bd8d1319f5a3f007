// Stand-in for Minecraft's Item (host stub): an item with its maximum damage.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    final int maxDamage;

    public Item(Properties properties) {
        maxDamage = properties.durability;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public static class Properties {
        private int durability;

        public Properties durability(int durability) {
            this.durability = durability;
            return this;
        }
    }
}
