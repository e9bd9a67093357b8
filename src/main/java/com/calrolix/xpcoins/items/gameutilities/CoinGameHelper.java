/*
 * Plays one round of a coin wager in which the player and the computer each roll a score from 0 to
 * 100, and the result depends on which score is higher. A win gives extra coins of the staked
 * item, a loss calls func_190918_g on offStack and may add a Fortune Cookie, and a tie passes
 * coinValue of the stake to func_195068_e. Every outcome is reported to the player as coloured
 * chat text.
 */
package com.calrolix.xpcoins.items.gameutilities;

import com.calrolix.xpcoins.init.ModItems;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.items.ItemHandlerHelper;

public class CoinGameHelper {

    private static final Random random = new Random();

    public static void play(PlayerEntity playerIn, ItemStack offStack) {

        // nextInt(101) gives 0 to 100 inclusive for both sides, so a tie has a 1 in 101 chance.
        int playerScore = random.nextInt(101);
        int compScore = random.nextInt(101);

        if (playerScore > compScore) {
            // A score of 100 reaches this branch only when the computer scored below 100, because
            // two 100s fall to the draw branch. Neither winning branch calls func_190918_g on the
            // stake, so the 2 or 1 coins given here are added on top of it, matching the 3X and 2X
            // messages.
            if (playerScore == 100) {
                ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(offStack.func_77973_b(), 2));
                String msg = TextFormatting.GOLD + "You Won with a score of " + playerScore + "!  You Won 3X your Bet!";
                playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
            } else {
                ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(offStack.func_77973_b(), 1));
                String msg = TextFormatting.AQUA + "You Won with a score of " + playerScore + " to the computer score of " + compScore + "!  You Won 2X your Bet!";
                playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
            }
        } else if (playerScore < compScore) {
            offStack.func_190918_g(1);
            String msg = TextFormatting.DARK_PURPLE + "You Lost with a score of " + playerScore + " to the computer score of " + compScore + "!  You lost your Coin!";
            playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
            // A 1 in 10 extra roll, made only after a loss.
            if (random.nextInt(10) == 0) {
                ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.FORTUNE_COOKIE.get(), 1));
                String cookie = TextFormatting.GREEN + "but you found a Fortune Cookie!";
                playerIn.func_145747_a((new StringTextComponent(cookie)), playerIn.func_110124_au());
            }
        } else {
            playerIn.func_195068_e(coinValue(offStack));
            String msg = TextFormatting.WHITE + "DRAW GAME!";
            playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
        }


    }

    /**
     * Any item that is not copper, silver or golden falls through to 1000, including stacks that
     * are not coins at all.
     */
    public static int coinValue(ItemStack offStack) {
        if (offStack.func_77973_b() == ModItems.COPPER_COIN.get()) {
            return 10;
        } else if (offStack.func_77973_b() == ModItems.SILVER_COIN.get()) {
            return 100;
        } else if (offStack.func_77973_b() == ModItems.GOLDEN_COIN.get()) {
            return 500;
        } else {
            return 1000;
        }
    }
}
