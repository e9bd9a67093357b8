/*
 * Checks the four XP coins and the coin press by using them through Play. A coin must yield an orb
 * worth its value, block a second use for 10 ticks and stay in the stack in creative. The press
 * must mint the highest coin the player's points cover, and while its bonus is on it may keep
 * those points. tooltip reads the held item's tooltip as plain strings for comparison.
 */
package com.calrolix.xpcoins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.xpcoins.init.ModItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.item.Item;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CoinTest {

    @AfterEach
    void defaults() throws Exception {
        Play.config("");
    }

    @Test
    void aCoinRedeemedGivesAnOrbOfItsValueIsUsedUpAndCoolsDown() throws Exception {
        // Runs parallel to values below: index i of values holds the points the coin at index i
        // grants.
        List<RegistryObject<Item>> coins = Arrays.asList(ModItems.COPPER_COIN, ModItems.SILVER_COIN, ModItems.GOLDEN_COIN, ModItems.PLATINUM_COIN);
        int[] values = {10, 100, 500, 1000};
        for (int i = 0; i < coins.size(); i++) {
            Play play = Play.start().hold(coins.get(i), 3);
            // Two uses without a tick between them: only the first spawns an orb, because the
            // second hits the cooldown.
            play.use().use();
            assertEquals(1, play.world.entities.size(), "the second use waits for the cooldown");
            assertEquals(values[i], ((ExperienceOrbEntity) play.world.entities.get(0)).field_70530_e);
            assertEquals(2, play.count(coins.get(i)));
            assertEquals("USE: Grants " + values[i] + " Experience Points", tooltip(play).get(0));

            // After 10 ticks the next use spawns a second orb and leaves one coin; the creative
            // use after it leaves that coin in place.
            play.tick(10).use();
            assertEquals(2, play.world.entities.size(), "usable again after 10 ticks");
            play.player.field_71075_bZ.field_75098_d = true;
            play.tick(10).use();
            assertEquals(1, play.count(coins.get(i)), "not used up in creative");
        }
    }

    @Test
    void thePressMintsTheCoinOfTheTierForItsValueInExperience() throws Exception {
        // The bonus is switched off, so every press takes the full value of the coin it mints.
        Play.config("[\"Coin Press Bonus\"]\n\"Coin Press has a Chance NOT to Consume Experience Points\" = false\n");
        // Each pair is points before pressing and points left after; minted gives the expected
        // coin per pair, with null where 9 points buy nothing. For example, 999 points buy a
        // golden coin worth 500 and leave 499.
        int[][] cases = {{9, 9}, {10, 0}, {99, 89}, {100, 0}, {499, 399}, {500, 0}, {999, 499}, {1000, 0}, {5000, 4000}};
        List<RegistryObject<Item>> minted = Arrays.asList(null, ModItems.COPPER_COIN, ModItems.COPPER_COIN, ModItems.SILVER_COIN,
                ModItems.SILVER_COIN, ModItems.GOLDEN_COIN, ModItems.GOLDEN_COIN, ModItems.PLATINUM_COIN, ModItems.PLATINUM_COIN);
        for (int i = 0; i < cases.length; i++) {
            Play play = Play.start().hold(ModItems.COIN_PRESS, 1);
            play.player.func_195068_e(cases[i][0]);
            play.tick(1).use();
            assertEquals(cases[i][1], play.player.field_71067_cb, "XP left after pressing with " + cases[i][0]);
            for (RegistryObject<Item> coin : Arrays.asList(ModItems.COPPER_COIN, ModItems.SILVER_COIN, ModItems.GOLDEN_COIN, ModItems.PLATINUM_COIN)) {
                assertEquals(coin == minted.get(i) ? 1 : 0, play.count(coin), coin.get() + " after pressing with " + cases[i][0]);
            }
        }

        Play spent = Play.start().hold(ModItems.COIN_PRESS, 1);
        spent.player.func_195068_e(160);
        spent.player.func_82242_a(-5);
        spent.tick(1).use();
        assertEquals(1, spent.count(ModItems.COPPER_COIN), "160 XP earned, then 5 of its 10 levels spent on an anvil, leaves 55 points");
        assertEquals(0, spent.count(ModItems.SILVER_COIN));
    }

    @Test
    void thePressBonusKeepsTheExperienceAtItsRateAndItsSwitchTurnsItOff() throws Exception {
        // Only the chance is set; at 100 the press mints a silver coin and keeps all 100 points.
        Play.config("[\"Coin Press Bonus\"]\n\"Coin Press Bonus Percent Chance\" = 100\n");
        Play play = Play.start().hold(ModItems.COIN_PRESS, 1);
        play.player.func_195068_e(100);
        play.tick(1).use();
        assertEquals(100, play.player.field_71067_cb, "a 100 % bonus always keeps the experience");
        assertEquals(1, play.count(ModItems.SILVER_COIN));
        assertTrue(tooltip(play).contains("Press Bonus: 100% Chance"));

        // With the switch off, even a 100 percent chance takes the points, and the tooltip loses
        // its bonus line.
        Play.config("[\"Coin Press Bonus\"]\n\"Coin Press has a Chance NOT to Consume Experience Points\" = false\n\"Coin Press Bonus Percent Chance\" = 100\n");
        play.tick(10).use();
        assertEquals(0, play.player.field_71067_cb, "with the bonus switched off the experience is taken");
        assertEquals(2, play.count(ModItems.SILVER_COIN));
        assertEquals(Arrays.asList("USE: Convert Experience", "Points into an XP Coin!"), tooltip(play));
    }

    /**
     * Calls the held item's tooltip method with a null flag, then strips each section sign and the
     * character after it, so colour codes do not appear in the compared lines.
     */
    static List<String> tooltip(Play play) {
        List<ITextComponent> lines = new ArrayList<>();
        play.player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77624_a(play.player.func_184586_b(Hand.MAIN_HAND), play.world, lines, null);
        return lines.stream().map(line -> line.getString().replaceAll("\u00a7.", "")).collect(Collectors.toList());
    }
}
