/*
 * Registers the mod's blocks and items on the mod event bus when the mod is constructed, and adds
 * every collected scrap block item to the building blocks creative tab when that tab's contents
 * are built.
 */
package com.zenvarel.scrapyards;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("scrapyards")
public class Scrapyards {
    public static final Logger LOGGER = LoggerFactory.getLogger("scrapyards");

    // Every scrap block item, pile and base of each type; ScrapBlocks fills it as it initializes.
    public static final List<DeferredItem<BlockItem>> allBlocks = new ArrayList<>();

    public Scrapyards(IEventBus modEventBus, ModContainer modContainer) {
        ScrapBlocks.register(modEventBus);
        modEventBus.addListener(this::addCreative);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Any other tab is left unchanged; the test posts a combat tab event and expects no items
        // back.
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS)
            allBlocks.forEach(event::accept);
    }
}
