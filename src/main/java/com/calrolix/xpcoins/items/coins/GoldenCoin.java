/*
 * Stackable coin that, on use, spawns a 500-point experience orb at the player's position on the
 * server and uses up one coin unless the player is in creative mode. It is the coin the press
 * gives for totals of 500 to 999 points.
 */
package com.calrolix.xpcoins.items.coins;

import com.calrolix.xpcoins.XPCoins;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.ExperienceOrbEntity;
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

public class GoldenCoin extends Item {

	public GoldenCoin() {
		// Up to 64 coins per stack, listed in the mod's creative tab.
		super(new Item.Properties().func_200916_a(XPCoins.TAB).func_200917_a(64));
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent(TextFormatting.DARK_GREEN + "USE: Grants 500 Experience Points"));

		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		if (!worldIn.field_72995_K) {
			// The 10-tick cooldown covers every golden coin stack the player holds, not just this
			// one.
			playerIn.func_184811_cZ().func_185145_a(this, (10));
			// Spawned only on the server, so a single use makes exactly one orb worth 500 points.
			playerIn.field_70170_p.func_217376_c(new ExperienceOrbEntity(playerIn.field_70170_p, playerIn.func_226277_ct_(),
					playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), 500));
		}
		playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		// Shrinks one coin on both sides; creative players keep theirs.
		if (!playerIn.field_71075_bZ.field_75098_d) {
			itemstack.func_190918_g(1);
		}
		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}
	
	@Override
    public boolean func_234687_u_() {
    	return true;
    }

}
