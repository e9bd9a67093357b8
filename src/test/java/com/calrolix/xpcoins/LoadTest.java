/*
 * Checks in one test that loading the mod through ModLoader registers exactly thirteen items in a
 * fixed order, puts every one of them in XPCoins.TAB with the copper coin as the tab's icon, and
 * registers the gamebot. It also checks that both setups ran: the common one gave the gamebot
 * attributes, and the client one gave it a GameBotRenderer.
 */
package com.calrolix.xpcoins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.xpcoins.client.render.GameBotRenderer;
import com.calrolix.xpcoins.init.ModEntityTypes;
import com.calrolix.xpcoins.init.ModItems;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.ModLoader;

class LoadTest {

    @Test
    void theLoaderFindsTheModRegistersItsItemsAndGamebotAndRunsItsSetups() throws Exception {
        // Only the loading matters here; the world and player that start() also builds go unused.
        Play.start();
        assertInstanceOf(XPCoins.class, ModLoader.mod);

        // The names come in registry order, so the comparison below checks the order as well as
        // the set.
        List<String> items = ForgeRegistries.ITEMS.getValues().stream().map(item -> item.getRegistryName().toString()).collect(Collectors.toList());
        // List equality fails on a missing, extra or reordered item, and each name needs the
        // xpcoins namespace.
        assertEquals(Arrays.asList("copper_coin", "silver_coin", "golden_coin", "platinum_coin", "coin_press", "fortune_cookie", "one_hundred",
                "card_draw", "lucky_dice", "high_low_dice", "high_low_cards", "double_or_nothing", "twenty_one_or_nine").stream()
                .map(name -> "xpcoins:" + name).collect(Collectors.toList()), items);
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            // The check covers every registered item, the games and the cookie as much as the
            // coins.
            assertSame(XPCoins.TAB, item.func_77640_w(), item + " is in the XP Coins tab");
        }
        assertSame(ModItems.COPPER_COIN.get(), XPCoins.TAB.func_78016_d().func_77973_b());

        // The lookup by the id xpcoins:gamebot must give the very object that the RegistryObject
        // holds.
        assertSame(ModEntityTypes.GAMEBOT.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("xpcoins", "gamebot")));
        // Without these attributes, the LivingEntity constructor throws IllegalStateException for
        // any gamebot built afterwards.
        assertNotNull(GlobalEntityTypeAttributes.func_233835_a_(ModEntityTypes.GAMEBOT.get()), "common setup put the gamebot's attributes");
        // A null manager is enough here because the EntityRenderer constructor ignores its
        // argument.
        assertTrue(RenderingRegistry.entityRenderers.get(ModEntityTypes.GAMEBOT.get()).createRenderFor(null) instanceof GameBotRenderer,
                "client setup registered the gamebot's renderer");
    }
}
