/*
 * Turns a player's current experience into one coin per use. The coin is copper, silver, golden or
 * platinum, chosen by how many points the player holds, and the press removes that coin's worth of
 * points unless a configured bonus roll spares them. The use handler reads three static fields
 * that the inventory tick refreshes from the configuration handler. So the rate and the creative
 * flag come from the latest tick of any player holding a press, and pressRate stays 0 until the
 * first tick.
 */
package com.calrolix.xpcoins.items;

import com.calrolix.xpcoins.XPCoins;
import com.calrolix.xpcoins.init.ModItems;
import com.calrolix.xpcoins.util.ConfigurationHandler;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

public class CoinPress extends Item {

	/**
	 * Static, so one value serves every press and every player; it only decides whether the config
	 * hint lines appear in the tooltip.
	 */
	private static boolean creative;
	/**
	 * Read once when the class loads, then overwritten on every inventory tick.
	 */
	private static boolean pressBonus = ConfigurationHandler.ITEMS.pressBonus.get();
	/**
	 * Percent chance in 1..100 once a tick has clamped it; before any tick it is 0, and with the
	 * bonus on every roll then removes points.
	 */
	private static int pressRate;

	/**
	 * Single-item stacks placed in the mod's creative tab.
	 */
	public CoinPress() {
		super(new Item.Properties().func_200916_a(XPCoins.TAB).func_200917_a(1));
	}

	@SuppressWarnings("deprecation")
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent(TextFormatting.DARK_GREEN + "USE: Convert Experience"));
		tooltip.add(new StringTextComponent(TextFormatting.DARK_GREEN + "Points into an XP Coin!"));
		// Reads the config directly rather than the cached field, while the rate shown still comes
		// from the cached pressRate.
		if (ConfigurationHandler.ITEMS.pressBonus.get()) {
			tooltip.add(new StringTextComponent(TextFormatting.GRAY + "Press Bonus: " + pressRate + "% Chance"));
			tooltip.add(new StringTextComponent(TextFormatting.GRAY + "Not to Consume Experience"));
		}
		if (creative) {
			tooltip.add(new StringTextComponent(TextFormatting.GOLD + "Press Bonus can be set"));
			tooltip.add(new StringTextComponent(TextFormatting.GOLD + "within the Config File"));
		}
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		// The points the player holds now: its whole levels and the progress to the next (spent levels leave the lifetime total high)
		int xp = Math.round(playerIn.field_71106_cc * playerIn.func_71050_bK());
		// Adds the cost of each completed level: 7+2n below 15, 37+5(n-15) from 15 to 29, and
		// 112+9(n-30) from 30. For example, level 3 with no progress gives 7+9+11 = 27 points,
		// which is the copper tier. Level 16 gives 315 for levels 0 to 14 plus 37, which is 352
		// and the silver tier.
		for (int level = 0; level < playerIn.field_71068_ca; level++) {
			xp += level >= 30 ? 112 + (level - 30) * 9 : level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2;
		}
		// Value 0..99, rolled on both sides but only read on the server.
		int bonus = field_77697_d.nextInt(100);

		// Coins and experience change only on the server side; the client only counts the stat and
		// returns.
		if (!worldIn.field_72995_K) {
			// With the press bonus on, experience is only taken when the roll is not below the rate
			if (xp >= 10 && xp < 100) {
				playerIn.func_184811_cZ().func_185145_a(this, 10);
				if (pressBonus && bonus >= pressRate) {
					playerIn.func_195068_e(-10);
				}
				// Without the bonus the cost is always paid, so exactly one of the two deductions
				// can run.
				if (!pressBonus) {
					playerIn.func_195068_e(-10);
				}
				// Forge's helper puts the coin in the inventory or drops it near the player when
				// there is no room.
				ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.COPPER_COIN.get(), 1));
			}
			if (xp >= 100 && xp < 500) {
				playerIn.func_184811_cZ().func_185145_a(this, 10);
				if (pressBonus && bonus >= pressRate) {
					playerIn.func_195068_e(-100);
				}
				if (!pressBonus) {
					playerIn.func_195068_e(-100);
				}
				ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.SILVER_COIN.get(), 1));
			}
			if (xp >= 500 && xp < 1000) {
				playerIn.func_184811_cZ().func_185145_a(this, 10);
				if (pressBonus && bonus >= pressRate) {
					playerIn.func_195068_e(-500);
				}
				if (!pressBonus) {
					playerIn.func_195068_e(-500);
				}
				ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.GOLDEN_COIN.get(), 1));
			}
			// No upper bound: 5000 points still yield a single platinum coin per use.
			if (xp >= 1000) {
				playerIn.func_184811_cZ().func_185145_a(this, 10);
				if (pressBonus && bonus >= pressRate) {
					playerIn.func_195068_e(-1000);
				}
				if (!pressBonus) {
					playerIn.func_195068_e(-1000);
				}
				ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.PLATINUM_COIN.get(), 1));
			}

		}
		// Counted on both sides for every use, including uses below 10 points that press nothing.
		playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		if (!playerIn.field_71075_bZ.field_75098_d) {
		}
		// The press stack is returned unchanged; it is never used up.
		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if(entityIn instanceof PlayerEntity) {
			// Only players update the flag; any other holder leaves the previous value in place.
			creative = ((PlayerEntity)entityIn).field_71075_bZ.field_75098_d;
		}
		pressBonus = ConfigurationHandler.ITEMS.pressBonus.get();
		
		// Clamps the configured rate to 1..100. At 100 the roll (0..99) is always below it, so
		// points are never taken; at 1 they are spared only on a roll of 0.
		if(ConfigurationHandler.ITEMS.pressRate.get() > 100) {
			pressRate = 100;
		} else if ( ConfigurationHandler.ITEMS.pressRate.get() < 1 ) {
			pressRate = 1;
		} else {
			pressRate = ConfigurationHandler.ITEMS.pressRate.get();
		}
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

}
