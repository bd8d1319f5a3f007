// Stand-in for Minecraft's creative tabs (host stub): each tab lists its items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public enum CreativeModeTabs {
    SPAWN_EGGS;

    public final List<Item> items = new ArrayList<>();
}
