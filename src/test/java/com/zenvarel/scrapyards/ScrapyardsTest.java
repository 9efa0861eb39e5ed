/*
 * Checks the mod through a Game built for each test: the registered ids, a few block properties,
 * how a base grows its pile column, the building blocks tab, the configuration screen extension,
 * the client setup log and the bundled data files. Lookups go through the RegisterEvent maps,
 * which are keyed by full scrapyards ids.
 */
package com.zenvarel.scrapyards;

import static org.junit.jupiter.api.Assertions.*;

import com.zenvarel.scrapyards.block.ScrapBaseBlock;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import org.apache.commons.lang3.NotImplementedException;
import org.junit.jupiter.api.Test;
import standin.Game;

class ScrapyardsTest {
    /**
     * JUnit creates a new instance per test method by default, so each test gets its own freshly
     * loaded Game.
     */
    final Game game = new Game("Steve");

    BlockBehaviour.Properties properties(String name) {
        // An unknown name gives null, which the cast lets through, so reading properties then
        // throws NullPointerException.
        return ((Block) game.blocks.entries.get("scrapyards:" + name)).properties;
    }

    @Test
    void registersPilesBasesAndChunks() {
        Set<String> blocks = new HashSet<>(), items = new HashSet<>();
        // Eight types give 16 block ids and 24 item ids: one chunk per type, plus a block item
        // under each block's id.
        for (String type : List.of("stone", "wooden", "junkyard", "electronic", "compost", "meltdown", "hellish", "unnatural")) {
            blocks.addAll(List.of("scrapyards:" + type + "_scrap_pile", "scrapyards:" + type + "_scrap_base"));
            items.add("scrapyards:" + type + "_scrap_chunk");
        }
        items.addAll(blocks);
        assertEquals(blocks, game.blocks.entries.keySet());
        assertEquals(items, game.items.entries.keySet());
        BlockBehaviour.Properties stone = properties("stone_scrap_pile"), compost = properties("compost_scrap_pile"),
                base = properties("junkyard_scrap_base");
        assertEquals(List.of(3.0f, 2.0f, true), List.of(stone.destroyTime, stone.explosionResistance, stone.requiresCorrectToolForDrops));
        assertEquals(List.of(false, 0.5f, 0.8f), List.of(compost.requiresCorrectToolForDrops, compost.speedFactor, compost.jumpFactor));
        // A destroy time of -1 with 3600000 resistance is the game's pairing for a block that
        // can't be broken; bases also random-tick so they can grow.
        assertEquals(List.of(-1.0f, 3600000.0f, true), List.of(base.destroyTime, base.explosionResistance, base.isRandomlyTicking));
    }

    @Test
    void baseGrowsItsPileUpToDepthUntilBlocked() {
        // With no obstacle, twenty ticks leave piles at heights 1 to 5 and air at 6 and 7; a block
        // at height 3 stops growth there, leaving piles only at 1 and 2.
        assertEquals(List.of("pile", "pile", "pile", "pile", "pile", "air", "air"), game.growBase("meltdown", 20, 0));
        assertEquals(List.of("pile", "pile", "block", "air", "air", "air", "air"), game.growBase("meltdown", 20, 3));
        ScrapBaseBlock plain = new ScrapBaseBlock(BlockBehaviour.Properties.of());
        assertThrows(NotImplementedException.class, plain::getPileBlock);
    }

    @Test
    void buildingBlocksTabListsEachScrapBlockOnce() {
        assertEquals(16, game.buildingBlocks.items.size());
        // With 16 entries matching 16 distinct block items, no item is listed twice and no chunk
        // item reaches the tab.
        assertEquals(new HashSet<>(game.buildingBlocks.items), Set.of(game.blocks.entries.keySet().stream().map(game.items.entries::get).toArray()));
        assertEquals(List.of(), game.modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT)).items);
    }

    @Test
    void configButtonOpensConfigurationScreenForThisMod() {
        Screen modList = new Screen();
        ConfigurationScreen screen = (ConfigurationScreen) game.container.getCustomExtension(IConfigScreenFactory.class).orElseThrow()
                .createScreen(game.container, modList);
        assertEquals(List.of(game.container, modList), List.of(screen.mod, screen.parent));
    }

    @Test
    void clientSetupLogsTheUserName() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Client setup output is expected on System.err, so it is captured while a second Game
        // loads, then restored before asserting.
        System.setErr(new PrintStream(log, true));
        new Game("Alex");
        System.setErr(err);
        assertTrue(log.toString().matches("(?s).*HELLO FROM CLIENT SETUP\n.*MINECRAFT NAME >> Alex\n"), log.toString());
    }

    String resource(String path) throws IOException {
        return new String(getClass().getResourceAsStream(path).readAllBytes());
    }

    @Test
    void dataDropsEachPileAndNamesThePickaxeForToolPiles() throws IOException {
        String pickaxe = resource("/data/minecraft/tags/block/mineable/pickaxe.json");
        for (String id : game.blocks.entries.keySet()) {
            // Eleven characters strip the scrapyards: prefix.
            String name = id.substring(11);
            if (name.endsWith("_pile")) {
                assertTrue(resource("/data/scrapyards/loot_table/blocks/" + name + ".json").contains("\"" + id + "\""), id);
                // A pile is in the pickaxe tag exactly when it needs the right tool: stone is,
                // compost is not.
                assertEquals(properties(name).requiresCorrectToolForDrops, pickaxe.contains("\"" + id + "\""), id);
            }
        }
        assertTrue(resource("/META-INF/neoforge.mods.toml").contains("modId=\"scrapyards\""));
    }
}
