// Stand-in launcher for NeoForge and the game: loads the mod, sets up the client, random-ticks a base.
package standin;

import com.zenvarel.scrapyards.Scrapyards;
import com.zenvarel.scrapyards.ScrapyardsClient;
import com.zenvarel.scrapyards.block.ScrapBaseBlock;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Game {
    private static final BlockPos BASE_POS = new BlockPos(0, 64, 0);

    public final IEventBus modBus = BusBuilder.builder().build();
    public final ModContainer container = new ModContainer();
    public final RegisterEvent blocks = new RegisterEvent(Block.class), items = new RegisterEvent(Item.class);
    public final BuildCreativeModeTabContentsEvent buildingBlocks = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.BUILDING_BLOCKS);

    public Game(String user) {
        new Scrapyards(modBus, container);
        new ScrapyardsClient(container);
        // ScrapyardsClient is registered by hand here, whereas NeoForge finds @EventBusSubscriber
        // classes itself.
        modBus.register(ScrapyardsClient.class);
        modBus.post(blocks);
        modBus.post(items);
        modBus.post(buildingBlocks);
        // The Minecraft instance is only created after the mod is built, so it is null during mod
        // construction; in the game it exists earlier.
        new Minecraft(new Minecraft.User(user));
        modBus.post(new FMLClientSetupEvent());
    }

    /** Random-ticks the type's base, with a block obstacleHeight above it if positive; gives the 7 places above it. */
    public List<String> growBase(String type, int ticks, int obstacleHeight) {
        ScrapBaseBlock base = (ScrapBaseBlock) blocks.entries.get("scrapyards:" + type + "_scrap_base");
        ServerLevel level = new ServerLevel();
        level.setBlockAndUpdate(BASE_POS, base.defaultBlockState());
        if (obstacleHeight > 0)
            level.setBlockAndUpdate(BASE_POS.above(obstacleHeight), new Block(BlockBehaviour.Properties.of()).defaultBlockState());
        RandomSource random = new RandomSource();
        // Each loop step random-ticks the base once; the game picks random blocks per chunk
        // section, so a base is ticked far less often.
        for (int i = 0; i < ticks; i++) {
            BlockState state = level.getBlockState(BASE_POS);
            if (base.isRandomlyTicking(state))
                base.randomTick(state, level, BASE_POS, random);
        }
        List<String> column = new ArrayList<>();
        for (int height = 1; height <= 7; height++) {
            BlockState state = level.getBlockState(BASE_POS.above(height));
            column.add(state.is(base.getPileBlock()) ? "pile" : state.isAir() ? "air" : "block");
        }
        return column;
    }

    /** Arguments: user, scrap type, ticks, and optionally the height of a block above the base. */
    public static void main(String[] args) {
        Game game = new Game(args[0]);
        System.out.println("building blocks tab: " + game.buildingBlocks.items.size() + " scrap block items");
        Screen config = game.container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(game.container, new Screen());
        System.out.println("config button opens " + config.getClass().getSimpleName());
        System.out.println("+1 to +7 above the base: " + game.growBase(args[1], Integer.parseInt(args[2]), args.length > 3 ? Integer.parseInt(args[3]) : 0));
    }
}
