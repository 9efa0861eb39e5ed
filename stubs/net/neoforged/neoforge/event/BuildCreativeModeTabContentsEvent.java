// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final CreativeModeTabs tabKey;
    public final List<Item> items = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(CreativeModeTabs tabKey) {
        this.tabKey = tabKey;
    }

    public CreativeModeTabs getTabKey() {
        return tabKey;
    }

    /**
     * Keeps a plain item list; the game adds item stacks with a tab visibility.
     */
    public void accept(Supplier<? extends Item> item) {
        items.add(item.get());
    }
}
