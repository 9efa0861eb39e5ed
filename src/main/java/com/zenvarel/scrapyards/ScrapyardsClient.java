package com.zenvarel.scrapyards;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "scrapyards", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "scrapyards", value = Dist.CLIENT)
public class ScrapyardsClient {
    /**
     * Lets the mod list open a configuration screen built by ConfigurationScreen for this
     * container.
     */
    public ScrapyardsClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * Client setup only logs here, including the name of the logged-in user.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        Scrapyards.LOGGER.info("HELLO FROM CLIENT SETUP");
        Scrapyards.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
