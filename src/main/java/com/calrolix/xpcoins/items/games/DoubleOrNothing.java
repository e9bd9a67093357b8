/*
 * Runs a double-or-nothing coin flip paid for with an XP coin held in the off hand. Each use on
 * the server either flips once or, while crouching, cashes out. The running pot, whether the run
 * has a win yet, and the coin type to pay in all live on the held stack's tag, so a run carries
 * over between uses.
 */
package com.calrolix.xpcoins.items.games;

import com.calrolix.xpcoins.XPCoins;
import com.calrolix.xpcoins.init.ModItems;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class DoubleOrNothing extends Item {
	
	public DoubleOrNothing() {
		super(new Item.Properties().func_200916_a(XPCoins.TAB).func_200917_a(1));
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

		tooltip.add(new StringTextComponent("§bFlip a Coin! Land on Heads to Win!"));
		tooltip.add(new StringTextComponent("USE: Flip the Coin"));
		tooltip.add(new StringTextComponent("CROUCH + USE: Collect your Winnings!"));
		tooltip.add(new StringTextComponent("§2Requires XP Coins to Play (OffHand)"));
		
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		ItemStack offItem = playerIn.func_184586_b(Hand.OFF_HAND);

		// Game logic runs only on the logical server, but the client still reaches the stat and
		// result below.
		if (!worldIn.field_72995_K) {
		// Each player's stack keeps its own winnings on its tag, with the coin that started the run: they are paid in it
		CompoundNBT run = itemstack.func_196082_o();
		// A missing key reads as 0 on a new tag, so the floor of 1 starts the pot at one coin,
		// while a stored pot of 4 stays 4.
		int winnings = Math.max(1, run.func_74762_e("winnings"));
		boolean hasFlipped = run.func_74767_n("hasFlipped");
		
		// Cashing out pays the pot in the coin recorded on the run's first heads, then resets it.
		// A run with no win pays nothing, and crouching never flips.
		if (playerIn.func_213453_ef()) {
			if (hasFlipped == true) {
			ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(run.func_74779_i("coin"))), winnings));
			winnings = 1;
			hasFlipped = false;
			}
		}
		
		if (!playerIn.func_213453_ef()) {
			// Only the four coin items count as a wager; any other off-hand item, or an empty
			// hand, gets the hint message.
			if (offItem.func_77973_b() == ModItems.COPPER_COIN.get() || offItem.func_77973_b() == ModItems.SILVER_COIN.get() || offItem.func_77973_b() == ModItems.GOLDEN_COIN.get() || offItem.func_77973_b() == ModItems.PLATINUM_COIN.get()) {


				// Even chance from the item's shared random. The coin is recorded only on a run's
				// first win, so later bets with another coin don't change the payout type. The pot
				// doubles, 1 to 2 on the first heads and 2 to 4 on the next, and one wagered coin
				// is spent either way.
				if (field_77697_d.nextBoolean()) {
					if (!hasFlipped) run.func_74778_a("coin", offItem.func_77973_b().getRegistryName().toString());
					winnings = winnings * 2;
					hasFlipped = true;
				String msg = TextFormatting.AQUA + "Heads! You Win! (" + winnings + " Coins)";
				playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
				String msg1 = TextFormatting.WHITE + "Crouch + Use: Collect your Winnings!";
				playerIn.func_145747_a(new StringTextComponent(msg1), playerIn.func_110124_au());
					String msg2 = TextFormatting.WHITE + "Use: Double or Nothing!";
				playerIn.func_145747_a(new StringTextComponent(msg2), playerIn.func_110124_au());
					offItem.func_190918_g(1);
				} else {
				// Tails wipes the pot, and one time in ten a fortune cookie is given as well.
				String msg = TextFormatting.LIGHT_PURPLE + "Tails! You Lose!";
				playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
					offItem.func_190918_g(1);
					winnings = 1;
					hasFlipped = false;
					if (field_77697_d.nextInt(10) == 0) {
						ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.FORTUNE_COOKIE.get(), 1));
						String cookie = TextFormatting.GREEN + "but you found a Fortune Cookie!";
						playerIn.func_145747_a(new StringTextComponent(cookie), playerIn.func_110124_au());
					}
				}
			} else {
			String msg = TextFormatting.GRAY + "You need to wager an XP Coin in your Off Hand to play!";
			playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
			}
		}
		// Written back after every branch, so a cash-out or loss leaves pot 1 and no win for the
		// next use.
		run.func_74768_a("winnings", winnings);
		run.func_74757_a("hasFlipped", hasFlipped);
		}
		
		playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		if (!playerIn.field_71075_bZ.field_75098_d) {
		}
		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}
}
