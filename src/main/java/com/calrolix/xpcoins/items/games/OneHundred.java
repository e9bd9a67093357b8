/*
 * Offers a number-drawing game wagered with an XP coin from the off hand, with the game itself
 * handed to CoinGameHelper.play on the server. While carried, the item also records whether its
 * holder is in creative mode.
 */
package com.calrolix.xpcoins.items.games;

import com.calrolix.xpcoins.XPCoins;
import com.calrolix.xpcoins.init.ModItems;
import com.calrolix.xpcoins.items.gameutilities.CoinGameHelper;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class OneHundred extends Item {
	/**
	 * Static, so one value is shared by every copy of the item and every player, and whichever
	 * player's inventory ticked last sets it.
	 */
	private static boolean creative = false;
	public OneHundred() {
		super(new Item.Properties().func_200916_a(XPCoins.TAB).func_200917_a(1));
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

		tooltip.add(new StringTextComponent("§bBeat the Computers Score to WIN!"));
		tooltip.add(new StringTextComponent("§bScore 100 Points and win 3X your bet!"));
		tooltip.add(new StringTextComponent("USE: Draw a number!"));
		tooltip.add(new StringTextComponent("§2Requires XP Coins to Play (OffHand)"));

		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		ItemStack offStack = playerIn.func_184586_b(Hand.OFF_HAND);

		if (!worldIn.field_72995_K) {
			// Only the four coin items start a game. This method takes no coin itself; it passes
			// the off-hand stack to the helper.
			if (offStack.func_77973_b() == ModItems.COPPER_COIN.get() || offStack.func_77973_b() == ModItems.SILVER_COIN.get()
					|| offStack.func_77973_b() == ModItems.GOLDEN_COIN.get()
					|| offStack.func_77973_b() == ModItems.PLATINUM_COIN.get()) {

				CoinGameHelper.play(playerIn, offStack);

			} else {
				// Any other off-hand item, or an empty hand, gets this hint and no game.
				String msg = TextFormatting.GRAY + "You need to wager an XP Coin in your Off Hand to play!";
				playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
			}

		}
		// Returns the side-dependent success result for the held stack even when no coin was
		// wagered.
		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (entityIn instanceof PlayerEntity) {
			creative = ((PlayerEntity) entityIn).field_71075_bZ.field_75098_d;
		}
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}
}
