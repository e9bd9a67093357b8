/*
 * Kills entities with player damage under a config that makes every drop certain, then counts the
 * item entities left in the world. Each coin must drop exactly once from any living victim, and
 * each game item must also drop once from a gamebot. Turning every can-drop switch off must leave
 * nothing behind.
 */
package com.calrolix.xpcoins;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calrolix.xpcoins.init.ModEntityTypes;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DropTest {
    /**
     * Coin rates are out of 10000 and game rates out of 1000, so these values make each drop
     * certain.
     */
    static final String EVERY_DROP = "[\"XP Coin Drop Rates (X/10000)\"]\n"
            + "\"Copper Coin Rate\" = 10000\n\"Silver Coin Rate\" = 10000\n\"Golden Coin Rate\" = 10000\n\"Platinum Coin Rate\" = 10000\n"
            + "[\"Gamebot Game Drop Rate (X/1000)\"]\n"
            + "\"100 Game Drop Rate\" = 1000\n\"Card Draw Game Drop Rate\" = 1000\n\"High Low Cards Game Drop Rate\" = 1000\n"
            + "\"Lucky Dice Game Drop Rate\" = 1000\n\"High Low Dice Game Drop Rate\" = 1000\n\"Double or Nothing Game Drop Rate\" = 1000\n"
            + "\"21 or 9 Game Drop Rate\" = 1000\n";

    @AfterEach
    void defaults() throws Exception {
        Play.config("");
    }

    @Test
    void anyLivingThingThatDiesDropsEachCoinAtItsRate() throws Exception {
        Play.config(EVERY_DROP);
        Play play = Play.start();
        // A player victim shows that coins drop from victims other than gamebots: four coins and
        // no games.
        assertEquals("{copper_coin=1, golden_coin=1, platinum_coin=1, silver_coin=1}", drops(play, new PlayerEntity(play.world)));
    }

    @Test
    void aDyingGamebotAlsoDropsEachGameAtItsRate() throws Exception {
        Play.config(EVERY_DROP);
        Play play = Play.start();
        assertEquals("{card_draw=1, copper_coin=1, double_or_nothing=1, golden_coin=1, high_low_cards=1, high_low_dice=1, lucky_dice=1, "
                + "one_hundred=1, platinum_coin=1, silver_coin=1, twenty_one_or_nine=1}", drops(play, ModEntityTypes.GAMEBOT.get().func_200721_a(play.world)));
    }

    @Test
    void aCoinOrGameSwitchedOffNeverDrops() throws Exception {
        // The replace inserts the four coin switches at the end of the coin section, just before
        // the gamebot header, and the game switches are appended after the game rates.
        Play.config(EVERY_DROP.replace("[\"Gamebot Game", "\"Copper Coins Can Drop\" = false\n\"Silver Coins Can Drop\" = false\n"
                + "\"Golden Coins Can Drop\" = false\n\"Platinum Coins Can Drop\" = false\n[\"Gamebot Game")
                + "\"100 Game can Drop\" = false\n\"Card Draw Game can Drop\" = false\n\"High Low Cards Game can Drop\" = false\n"
                + "\"Lucky Dice Game can Drop\" = false\n\"High Low Dice Game can Drop\" = false\n\"Double or Nothing Game can Drop\" = false\n"
                + "\"21 or 9 Game can Drop\" = false\n");
        Play play = Play.start();
        assertEquals("{}", drops(play, ModEntityTypes.GAMEBOT.get().func_200721_a(play.world)));
    }

    /** Kills the entity as a player would and counts the items that dropped. */
    static String drops(Play play, LivingEntity victim) {
        // Float.MAX_VALUE from a player damage source makes a single hit kill the victim.
        victim.func_70097_a(DamageSource.func_76365_a(play.player), Float.MAX_VALUE);
        // The TreeMap sorts item names, so the returned string has a fixed order for the
        // comparisons above; merge counts repeated items.
        Map<String, Integer> dropped = new TreeMap<>();
        for (Entity entity : play.world.entities) {
            if (entity instanceof ItemEntity) {
                dropped.merge(((ItemEntity) entity).func_92059_d().func_77973_b().toString(), 1, Integer::sum);
            }
        }
        return dropped.toString();
    }
}
