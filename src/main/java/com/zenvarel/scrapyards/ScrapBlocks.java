/*
 * Declares the scrapyards block and item registers and fills them. Each scrap type gets a pile
 * block, an unbreakable, randomly ticking base block that grows that pile, and an item for each,
 * while a static loop adds plain chunk items. Static initializers run in textual order, so the
 * registers exist before the typed fields call the helpers, and the chunk loop runs last. Nothing
 * is created until register attaches both registers to an event bus.
 */
package com.zenvarel.scrapyards;

import com.zenvarel.scrapyards.block.GenericScrapBaseBlock;
import com.zenvarel.scrapyards.block.ScrapBaseBlock;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ScrapBlocks {

    /**
     * This must stay above the typed fields, since their initializers call BLOCKS.register and
     * would hit null if it were declared later.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("scrapyards");

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("scrapyards");

    /*
    The minimum properties all ScrapPile blocks require
     */
    public static DeferredItem<BlockItem> registerScrapBaseAndPile(String scrapType,
                                                            SoundType soundType,
                                                            MapColor mapColor,
                                                            float mineStrength, float explosionResistance)
    {
        // The identity function leaves the pile with only the map color, sound and strength.
        return registerScrapBaseAndPile(scrapType, soundType, mapColor, mineStrength, explosionResistance, (BlockBehaviour.Properties properties) -> properties );
    }

    public static DeferredItem<BlockItem> registerScrapBaseAndPile(String scrapType,
                                                            SoundType soundType,
                                                            MapColor mapColor,
                                                            float mineStrength, float explosionResistance,
                                                            Function<BlockBehaviour.Properties, BlockBehaviour.Properties> extraProps
                                                         )
    {
        // For example, "stone" gives "stone_scrap_pile", and the block and its item share that id.
        String pileName = scrapType + "_scrap_pile";
        // The supplier runs later, at registration. extraProps is applied after map color, sound
        // and strength, so it can add to them or override them.
        DeferredBlock<Block> scrapPile = BLOCKS.register(pileName,
                () -> new Block(extraProps.apply(
                        BlockBehaviour.Properties.of().mapColor(mapColor)
                                .sound(soundType).strength(mineStrength, explosionResistance))));
        // Calling scrapPile.get() inside the supplier puts off the block lookup until the item is
        // created.
        DeferredItem<BlockItem> scrapPileItem = ITEMS.register(pileName,
                () -> new BlockItem(scrapPile.get(), new Item.Properties()));


        String baseName = scrapType + "_scrap_base";
        // Strength -1 makes the base unbreakable, and the huge resistance withstands explosions.
        // randomTicks enables the growth in randomTick, and scrapPile.get() tells the base which
        // pile block to place.
        DeferredBlock<ScrapBaseBlock> scrapBase = BLOCKS.register(baseName, () -> new GenericScrapBaseBlock(
                BlockBehaviour.Properties.of().mapColor(mapColor).sound(soundType).strength(-1.0F, 3600000.0F).randomTicks(), scrapPile.get()));
        // registerSimpleBlockItem also adds the base item to Scrapyards.allBlocks, so the pile
        // item is added on its own below.
        DeferredItem<BlockItem> baseBlockItem = registerSimpleBlockItem(baseName, scrapBase);
        // This check only runs when assertions are enabled.
        assert Scrapyards.allBlocks != null;
        Scrapyards.allBlocks.add(scrapPileItem);
        // Only the base item is returned, so the typed fields below hold base items, and pile
        // items are reached only through allBlocks.
        return baseBlockItem;
    }

    /**
     * Each item made here is appended to Scrapyards.allBlocks.
     */
    public static DeferredItem<BlockItem> registerSimpleBlockItem(String name, DeferredBlock<? extends Block> block) {
        DeferredItem<BlockItem> item = ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        Scrapyards.allBlocks.add(item);
        return item;
    }

    /**
     * Unlike block items, these plain items are not added to allBlocks.
     */
    public static DeferredItem<Item> registerSimpleItem(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * The same props instance is captured and handed to the item when the supplier runs.
     */
    public static DeferredItem<Item> registerSimpleItem(String name, Item.Properties props) {
        return ITEMS.register(name, () -> new Item(props));
    }

    public static void register(IEventBus eventBus) {
        ScrapBlocks.BLOCKS.register(eventBus);
        ScrapBlocks.ITEMS.register(eventBus);
    }

    // now, the typed base and pile blocks:
    public static final DeferredItem<BlockItem> STONE_BASE = registerScrapBaseAndPile("stone", SoundType.STONE,
            MapColor.STONE, 3.0f, 2.0f, BlockBehaviour.Properties::requiresCorrectToolForDrops);
    /**
     * No extraProps is passed, so wooden piles drop without needing the correct tool.
     */
    public static final DeferredItem<BlockItem> WOODEN_BASE = registerScrapBaseAndPile("wooden", SoundType.WOOD, MapColor.WOOD, 2.0f, 1.0f);
    public static final DeferredItem<BlockItem> JUNKYARD_BASE = registerScrapBaseAndPile("junkyard", SoundType.METAL, MapColor.METAL, 6.0F, 3.0F, BlockBehaviour.Properties::requiresCorrectToolForDrops);

    public static final DeferredItem<BlockItem> ELECTRONIC_BASE = registerScrapBaseAndPile("electronic", SoundType.CALCITE, MapColor.COLOR_GREEN, 9.0F, 5.0F, BlockBehaviour.Properties::requiresCorrectToolForDrops);
    /**
     * A speedFactor of 0.5 halves walking speed on the pile, and a jumpFactor of 0.8 lowers jumps.
     */
    public static final DeferredItem<BlockItem> COMPOST_BASE = registerScrapBaseAndPile("compost", SoundType.MUD, MapColor.COLOR_BROWN, 1.0F, 0.5F, ((BlockBehaviour.Properties props) -> props.speedFactor(0.5f).jumpFactor(0.8f)));
    public static final DeferredItem<BlockItem> MELTDOWN_BASE = registerScrapBaseAndPile("meltdown", SoundType.METAL, MapColor.COLOR_LIGHT_GREEN, 12.0f, 6.0f, BlockBehaviour.Properties::requiresCorrectToolForDrops);
    public static final DeferredItem<BlockItem> HELLISH_BASE = registerScrapBaseAndPile("hellish", SoundType.NETHERRACK, MapColor.TERRACOTTA_RED, 2.0f, 1.0f, BlockBehaviour.Properties::requiresCorrectToolForDrops);
    public static final DeferredItem<BlockItem> UNNATURAL_BASE = registerScrapBaseAndPile("unnatural", SoundType.STONE, MapColor.QUARTZ, 5.0F, 3.0F, BlockBehaviour.Properties::requiresCorrectToolForDrops);

    /**
     * The names are written out by hand as "<type>_scrap_chunk" and are not derived from the base
     * types.
     */
    public static final String[] chunk_names = {
                                                 "stone_scrap_chunk",
                                                 "wooden_scrap_chunk",
                                                 "junkyard_scrap_chunk",
                                                 "compost_scrap_chunk",
                                                 "electronic_scrap_chunk",
                                                 "meltdown_scrap_chunk",
                                                 "hellish_scrap_chunk",
                                                 "unnatural_scrap_chunk",
    };

    static {
        // The returned handles are discarded, so these items can only be found by name.
        for (String name: chunk_names){
            registerSimpleItem(name);
        }
    }

}
