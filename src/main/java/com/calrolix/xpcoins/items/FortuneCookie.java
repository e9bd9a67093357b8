/*
 * A fortune cookie item listed in XPCoins.TAB. When used, it hands the player a fortune from one
 * of two helpers and takes one from the held stack unless the player's field_75098_d is set, the
 * case the tests call creative.
 */
package com.calrolix.xpcoins.items;

import com.calrolix.xpcoins.XPCoins;
import com.calrolix.xpcoins.items.gameutilities.FortuneHelper;
import com.calrolix.xpcoins.items.gameutilities.FortuneHelperWeakDrops;
import com.calrolix.xpcoins.util.ConfigurationHandler;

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

public class FortuneCookie extends Item {

	public FortuneCookie() {
		super(new Item.Properties().func_200916_a(XPCoins.TAB).func_200917_a(64));
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent(TextFormatting.DARK_GREEN + "USE: Open for your Fortune!"));

		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		// Fortunes are drawn only when field_72995_K is false; the stat award and the stack change
		// below run either way.
		if (!worldIn.field_72995_K) {
			// The switch is read on every use, so a config change applies to the next cookie
			// without a restart; true picks the table with weaker drops.
			if (ConfigurationHandler.ITEMS.weakfortunes.get()) {
				FortuneHelperWeakDrops.getFortune(playerIn);
			} else {
				FortuneHelper.getFortune(playerIn);
			}
		}
		playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		if (!playerIn.field_71075_bZ.field_75098_d) {
			itemstack.func_190918_g(1);
		}
		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}

}
