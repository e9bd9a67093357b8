/*
 * Item that runs a wager game when used. On use it checks the off-hand stack against four coin
 * items. With no coin it sends a chat message asking for one; with a coin it calls func_185145_a
 * with this item and 20, then hands the off-hand stack to CoinGameHelper.play. The tooltip adds
 * fixed lines, plus two more when the static creative flag is set, and func_77663_a refreshes that
 * flag from whichever player entity last ticked a stack of this item.
 */
package com.calrolix.xpcoins.items;

import com.calrolix.xpcoins.XPCoins;
import com.calrolix.xpcoins.init.ModItems;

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

public class CoinGame extends Item {

    /**
     * Shared by every stack and every player, so the tooltip reflects the field_75098_d value of
     * the last player copied in func_77663_a, which need not be the one viewing it.
     */
    private static boolean creative = false;

    public CoinGame() {
        super(new Item.Properties().func_200916_a(XPCoins.TAB).func_200917_a(1));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§7Beat the Computers Score to WIN!"));
        tooltip.add(new StringTextComponent("§7Score 100 Points and win 10X your bet!"));
        tooltip.add(new StringTextComponent("§2USE: Win Experience Points"));
        tooltip.add(new StringTextComponent("§2Requires XP Coins to Play (OffHand)"));
        if (creative) {
            tooltip.add(new StringTextComponent("§6Coin Game Drop Rate can be set"));
            tooltip.add(new StringTextComponent("§6within the Config File"));
        }
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        ItemStack offStack = playerIn.func_184586_b(Hand.OFF_HAND);
        // The coin check, messages and game run only when field_72995_K is false, while the
        // returned result is built on both sides.
        if (!worldIn.field_72995_K) {
            // Any other off-hand item, an empty hand included, counts as no wager and nothing is
            // consumed.
            if (offStack.func_77973_b() != ModItems.COPPER_COIN.get()
                    && offStack.func_77973_b() != ModItems.SILVER_COIN.get()
                    && offStack.func_77973_b() != ModItems.GOLDEN_COIN.get()
                    && offStack.func_77973_b() != ModItems.PLATINUM_COIN.get()) {
                String msg = TextFormatting.GRAY + "Coin Game: You need to wager an XP Coin in your Off Hand to play!";
                playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
            } else {
                // Runs on every accepted wager before the outcome is known, so a win and a loss
                // both get the same 20 value.
                playerIn.func_184811_cZ().func_185145_a(this, 20);
                CoinGameHelper.play(playerIn, offStack);
            }
        }
        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        if (entityIn instanceof PlayerEntity) creative = ((PlayerEntity) entityIn).field_71075_bZ.field_75098_d;
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }
}
