/*
 * Single-stack item that, on the server and only when func_213453_ef() is false, starts a 20-tick
 * cooldown and plays a sound at the player's position. The left-click hook never intercepts an
 * attack.
 */
package com.calrolix.xpcoins.items;

import com.calrolix.xpcoins.XPCoins;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemBLANK extends Item {

	public ItemBLANK() {
		super(new Item.Properties().func_200916_a(XPCoins.TAB).func_200917_a(1));
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent(TextFormatting.DARK_GREEN + "BLANK"));
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		if (!worldIn.field_72995_K) {

			// The two checks test the same call with opposite results; only the false case does
			// anything.
			if (playerIn.func_213453_ef()) {
			}
			if (!playerIn.func_213453_ef()) {

				// The experience total is compared against 0, so the red message is sent only when
				// that total is negative.
				if (playerIn.field_71067_cb >= 0) {
					playerIn.func_184811_cZ().func_185145_a(this, (20));
					// Volume is fixed at 0.5. Pitch is 0.4 divided by a value in [0.8, 1.2), so it
					// falls between about 0.33 and 0.5.
					worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(),
							playerIn.func_226281_cx_(), SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, 0.5F, 0.4F
									/ (field_77697_d.nextFloat() * 0.4F + 0.8F));
				} else {
					String msg =TextFormatting.RED + "Recall Book: You do not have enough Experience Points to use this item!";
					playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
				}

			}
		}
		// The stat is counted on both sides for every use, whichever branch ran.
		playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		if (!playerIn.field_71075_bZ.field_75098_d) {
		}
		// The held stack comes back unchanged; this item is never used up.
		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) {

		// The condition guards an empty block, so the method always returns false, which under
		// Forge lets the normal attack go ahead.
		if (!player.field_70170_p.field_72995_K && entity.func_70089_S() && entity instanceof LivingEntity
				&& !player.func_213453_ef()) {
		}

		return false;
	}

}
