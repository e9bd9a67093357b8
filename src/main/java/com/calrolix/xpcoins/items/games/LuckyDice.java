/*
 * Plays a two-dice roll for an XP coin held in the off hand, on the server and only when the
 * player isn't crouching. A total of 2 or 12 pays three coins of the wagered type, and any other
 * total spends one wagered coin with a one-in-ten fortune cookie. Nothing is kept on the stack
 * between uses.
 */
package com.calrolix.xpcoins.items.games;

import com.calrolix.xpcoins.XPCoins;
import com.calrolix.xpcoins.init.ModItems;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

public class LuckyDice extends Item {

	public LuckyDice() {
		super(new Item.Properties().func_200916_a(XPCoins.TAB).func_200917_a(1));
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

		tooltip.add(new StringTextComponent("§bRoll Snake Eyes or Boxcars"));
		tooltip.add(new StringTextComponent("§band WIN 3 Times you Bet!"));
		tooltip.add(new StringTextComponent("USE: Roll the Dice!"));
		tooltip.add(new StringTextComponent("§2Requires XP Coins to Play (OffHand)"));
		
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		ItemStack offStack = playerIn.func_184586_b(Hand.OFF_HAND);

		// The client side and a crouching player skip the game, yet still count the use and return
		// success below.
		if (!worldIn.field_72995_K && !playerIn.func_213453_ef()) {
			
			if (offStack.func_77973_b() == ModItems.COPPER_COIN.get() || offStack.func_77973_b() == ModItems.SILVER_COIN.get() || offStack.func_77973_b() == ModItems.GOLDEN_COIN.get() || offStack.func_77973_b() == ModItems.PLATINUM_COIN.get()) {
			
			// nextInt(6)+1 gives 1 to 6 per die, so totals run from 2 to 12. Each winning total
			// has a 1 in 36 chance, 2 in 36 together; rolls of 6 and 6 make 12.
			int playerRoll1 = field_77697_d.nextInt(6)+1;
			int playerRoll2 = field_77697_d.nextInt(6)+1;
			int playerTotal = playerRoll1 + playerRoll2;
			
			String totals = TextFormatting.WHITE + "You rolled a " + playerTotal + " (" + playerRoll1 + ", " + playerRoll2 + ")";
			playerIn.func_145747_a(new StringTextComponent(totals), playerIn.func_110124_au());

			if (playerTotal == 12) {
				String playermsg = TextFormatting.AQUA + "BOXCARS!!!  You've WON!!!";
				playerIn.func_145747_a(new StringTextComponent(playermsg), playerIn.func_110124_au());
				// A win takes no coin from the off hand; three new items of the off-hand type are
				// given, so a silver bet pays three silver.
				ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(offStack.func_77973_b(), 3));
					} else if (playerTotal == 2) {
						String playermsg = TextFormatting.AQUA + "SNAKE EYES!!!  You've WON!!!";
						playerIn.func_145747_a(new StringTextComponent(playermsg), playerIn.func_110124_au());
						ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(offStack.func_77973_b(), 3));
					} else { 
						// Any total from 3 to 11 loses, and one coin is taken from the off-hand
						// stack.
						String msg = TextFormatting.LIGHT_PURPLE + "You Lost Your Coin!";
						playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
						offStack.func_190918_g(1);
							if (field_77697_d.nextInt(10) == 0) {
								ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.FORTUNE_COOKIE.get(), 1));
								String cookie = TextFormatting.GREEN + "but you found a Fortune Cookie!";
								playerIn.func_145747_a(new StringTextComponent(cookie), playerIn.func_110124_au());
							}
					}
			} else {
				// Any item other than the four coins, or an empty off hand, only gets this hint.
				String msg = TextFormatting.GRAY + "You need to wager an XP Coin in your Off Hand to play!";
				playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
				}
		
		}
		// The use stat counts every call, whether or not a game ran.
		playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		if (!playerIn.field_71075_bZ.field_75098_d) {
		}
		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}
}
