/*
 * On every living entity's death, rolls a separate chance to give the dying entity each coin type,
 * plus seven more minigame items when it is a game bot. Each roll compares a configured rate with
 * a fresh draw from one shared Random, so a single death can yield several items. Coin rates are
 * out of 10000 and minigame rates out of 1000. The subscriber annotation registers the handler on
 * the Forge event bus for the xpcoins mod id.
 */
package com.calrolix.xpcoins.events;

import com.calrolix.xpcoins.entities.GameBotEntity;
import com.calrolix.xpcoins.init.ModItems;
import com.calrolix.xpcoins.util.ConfigurationHandler;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "xpcoins")
public class ModClientEvents {
    /**
     * One Random is shared by all handler calls, and each check takes its own draw.
     */
    private static Random random = new Random();

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        Entity target = event.getEntity();
        if (target instanceof LivingEntity) {
            // nextInt(10000) gives 0 to 9999, so a rate of 250 succeeds 250 times in 10000, or
            // 2.5%. A rate of 10000 or more always succeeds, and 0 or less never does. The draw
            // happens before the on flag is read, so a disabled coin still uses up a random
            // number.
            if (ConfigurationHandler.ITEMS.copperRate.get() > random.nextInt(10000) && ConfigurationHandler.ITEMS.copperON.get()) {
                target.func_199703_a(ModItems.COPPER_COIN.get());
            }
            if (ConfigurationHandler.ITEMS.silverRate.get() > random.nextInt(10000) && ConfigurationHandler.ITEMS.silverON.get()) {
                target.func_199703_a(ModItems.SILVER_COIN.get());
            }
            if (ConfigurationHandler.ITEMS.goldRate.get() > random.nextInt(10000) && ConfigurationHandler.ITEMS.goldON.get()) {
                target.func_199703_a(ModItems.GOLDEN_COIN.get());
            }
            if (ConfigurationHandler.ITEMS.platRate.get() > random.nextInt(10000) && ConfigurationHandler.ITEMS.platON.get()) {
                target.func_199703_a(ModItems.PLATINUM_COIN.get());
            }
            //Minigame items
            if (target instanceof GameBotEntity) {
                // Minigame chances use nextInt(1000), so a rate of 50 means 5% and 1000 or more
                // always drops. Each of the seven items is rolled separately, with the draw taken
                // before its flag is checked.
                if (ConfigurationHandler.ITEMS.gameRateOneHundred.get() > random.nextInt(1000) && ConfigurationHandler.ITEMS.gameDropOneHundred.get()) {
                    target.func_199703_a(ModItems.ONE_HUNDRED.get());
                }
                if (ConfigurationHandler.ITEMS.gameRateCardDraw.get() > random.nextInt(1000) && ConfigurationHandler.ITEMS.gameDropCardDraw.get()) {
                    target.func_199703_a(ModItems.CARD_DRAW.get());
                }
                if (ConfigurationHandler.ITEMS.gameRateLuckyDice.get() > random.nextInt(1000) && ConfigurationHandler.ITEMS.gameDropLuckyDice.get()) {
                    target.func_199703_a(ModItems.LUCKY_DICE.get());
                }
                if (ConfigurationHandler.ITEMS.gameRateHighLowDice.get() > random.nextInt(1000) && ConfigurationHandler.ITEMS.gameDropHighLowDice.get()) {
                    target.func_199703_a(ModItems.HIGH_LOW_DICE.get());
                }
                if (ConfigurationHandler.ITEMS.gameRateHighLowCards.get() > random.nextInt(1000) && ConfigurationHandler.ITEMS.gameDropHighLowCards.get()) {
                    target.func_199703_a(ModItems.HIGH_LOW_CARDS.get());
                }
                if (ConfigurationHandler.ITEMS.gameRateDoubleOrNothing.get() > random.nextInt(1000) && ConfigurationHandler.ITEMS.gameDropDoubleOrNothing.get()) {
                    target.func_199703_a(ModItems.DOUBLE_OR_NOTHING.get());
                }
                if (ConfigurationHandler.ITEMS.gameRateTwentyOne.get() > random.nextInt(1000) && ConfigurationHandler.ITEMS.gameDropTwentyOne.get()) {
                    target.func_199703_a(ModItems.TWENTY_ONE_OR_NINE.get());
                }
            }
        }
    }

}
