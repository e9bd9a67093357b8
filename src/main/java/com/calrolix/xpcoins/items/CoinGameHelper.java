/*
 * Settles one round of the coin game for a player and the wagered off-hand stack. Both scores are
 * drawn from 0 to 100, and the outcome picks a multiplier of the coin's value to pass to
 * func_195068_e. A coloured chat message reports the result, then func_190918_g(1) runs on the
 * stack whatever the outcome.
 */
package com.calrolix.xpcoins.items;

import com.calrolix.xpcoins.init.ModItems;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class CoinGameHelper
{
    private static final Random random = new Random();
    public static void play(PlayerEntity playerIn, ItemStack offStack) {
        // The bound of 101 is exclusive, so each score spans 0 to 100 inclusive.
        int playerScore = random.nextInt(101);
        int compScore = random.nextInt(101);
        if (playerScore > compScore) {
            // A score of 100 pays ten times only when it beats the computer; 100 against 100 goes
            // to the draw branch. Example: 100 vs 40 with a silver coin passes 100 * 10 = 1000.
            if (playerScore == 100) {
                playerIn.func_195068_e(coinValue(offStack) * 10);
                String msg = TextFormatting.GOLD + "Coin Game: You Won with a score of " + playerScore + "!  You Won 10X your bets Experience Point Value! (" + (coinValue(offStack) * 10) + ")";
                playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
            } else {
                // Example: 57 vs 30 with a copper coin passes 10 * 2 = 20.
                playerIn.func_195068_e(coinValue(offStack) * 2);
                String msg = TextFormatting.AQUA + "Coin Game: You Won with a score of " + playerScore + " to the computer score of " + compScore + "!  You Won 2X your bets Experience Point Value! (" + (coinValue(offStack) * 2) + ")";
                playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
            }
        } else if (playerScore < compScore) {
            String msg = TextFormatting.DARK_PURPLE + "Coin Game: You Lost with a score of " + playerScore + " to the computer score of " + compScore + "!  You lost your Coin!";
            playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
        } else {
            playerIn.func_195068_e(coinValue(offStack));
            String msg = TextFormatting.WHITE + "Coin Game: DRAW GAME! You won Experience Points equal to your bet! (" + coinValue(offStack) + ")";
            playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
        }
        offStack.func_190918_g(1);
    }

    public static int coinValue(ItemStack offStack) {
        if (offStack.func_77973_b() == ModItems.COPPER_COIN.get()) {
            return 10;
        } else {
            if (offStack.func_77973_b() == ModItems.SILVER_COIN.get()) return 100;
            else if (offStack.func_77973_b() == ModItems.GOLDEN_COIN.get()) return 500;
            // Any stack that is not copper, silver or golden, platinum included, yields 1000; play
            // only receives stacks that CoinGame already matched against the four coins.
            return 1000;
        }
    }

}
