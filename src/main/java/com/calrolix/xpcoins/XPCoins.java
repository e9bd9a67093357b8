/*
 * Entry point of the xpcoins mod. The constructor attaches the item and entity deferred registers
 * and two setup listeners to the mod event bus, then registers the common config spec. Common
 * setup gives the gamebot type its attribute set, and client setup binds GameBotRenderer to it.
 * Both listeners call GAMEBOT.get(), which relies on the entity register attached in the
 * constructor.
 */
package com.calrolix.xpcoins;

import com.calrolix.xpcoins.client.render.GameBotRenderer;
import com.calrolix.xpcoins.entities.GameBotEntity;
import com.calrolix.xpcoins.init.ModEntityTypes;
import com.calrolix.xpcoins.init.ModItems;
import com.calrolix.xpcoins.util.ConfigurationHandler;

import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("xpcoins")
public class XPCoins {

    /**
     * The copper coin stack is built on each call, not when this field is set, because items that
     * reference TAB are built before COPPER_COIN can be resolved.
     */
    public static final ItemGroup TAB = new ItemGroup("xpcoins") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.COPPER_COIN.get());
        }
    };

    public XPCoins() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(this::setup);
        bus.addListener(this::doClientStuff);

        ModItems.ITEMS.register(bus);
        ModEntityTypes.ENTITY_TYPES.register(bus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigurationHandler.spec);
    }

    private void setup(final FMLCommonSetupEvent event) {
        // The attribute builder is finished only here, during common setup, so GameBotTest posts
        // that event again after changing the hearts config.
        GlobalEntityTypeAttributes.put(ModEntityTypes.GAMEBOT.get(), GameBotEntity.setCustomAttributes().func_233813_a_());
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.GAMEBOT.get(), GameBotRenderer::new);
    }
}
