/*
 * Plays a two-step high-or-low dice game and keeps the prediction and the player's pending roll on
 * the used stack's tag between uses. Crouch-use flips the prediction. A normal use with a coin in
 * the off hand either rolls two dice each for dealer and player and shows only the dealer's, or,
 * if dice are already rolled, reveals the player's roll and settles. Outcomes are checked in
 * order: a maximum spread in the predicted direction gives five coins, and any other correct
 * prediction gives one. A wrong prediction costs the staked coin, with a one-in-ten fortune
 * cookie, and equal totals are a draw.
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
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

public class DiceHighLow extends Item {
    
    public DiceHighLow() {
        // Puts the item in the mod's creative tab and caps its stack at one.
        super(new Item.Properties().func_200916_a(XPCoins.TAB).func_200917_a(1));
    }

    /**
     * The tooltip lists the rules, the two controls and the off-hand coin requirement before the
     * superclass adds its lines.
     */
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        
        tooltip.add(new StringTextComponent("\247bBet if your Roll is Higher"));
        tooltip.add(new StringTextComponent("\247bor Lower than the Dealers"));
        tooltip.add(new StringTextComponent("\247bWin with a MAX Spread"));
        tooltip.add(new StringTextComponent("\247band get 5x your wager!"));
        tooltip.add(new StringTextComponent("USE: Roll the Dice!"));
        tooltip.add(new StringTextComponent("CROUCH+USE: Toggle High or Low Prediction"));
        tooltip.add(new StringTextComponent("\2472Requires XP Coins to Play (OffHand)"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
    
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        ItemStack offItem = playerIn.func_184586_b(Hand.OFF_HAND);
        // Rolling and settling happen only on the server side. The client just gets the result
        // below.
        if (!worldIn.field_72995_K) {
            // Each player's stack keeps its own prediction and roll on its tag
            CompoundNBT roll = itemstack.func_196082_o();
            boolean diceRolled = roll.func_74767_n("diceRolled");
            boolean chooseHigh = roll.func_74767_n("chooseHigh");
            // The dealer's separate dice are shown only at the roll step, so they start at zero
            // and are never stored. Only dTotal survives to the reveal.
            int dRoll1 = 0;
            int dRoll2 = 0;
            int dTotal = roll.func_74762_e("dTotal");
            // The player's dice are stored one by one so the reveal message can list both.
            int pRoll1 = roll.func_74762_e("pRoll1");
            int pRoll2 = roll.func_74762_e("pRoll2");
            int pTotal = roll.func_74762_e("pTotal");
            // Crouching only toggles the prediction and needs no coin, so the prediction can
            // change between the roll and the reveal.
            if (playerIn.func_213453_ef()) {
            if (chooseHigh) {
                         
                String msg = TextFormatting.WHITE + "Your Prediction: LOW!";
                playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                chooseHigh = false;
            } else {
                String msg = TextFormatting.WHITE + "Your Prediction: HIGH!";
                playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                chooseHigh = true;
                }
            }
            if (!playerIn.func_213453_ef()) {
            // The coin is checked at both the roll and the reveal. A pending roll waits, with
            // diceRolled still true, until a coin is in the off hand.
            if ((offItem.func_77973_b() == ModItems.COPPER_COIN.get() || offItem.func_77973_b() == ModItems.SILVER_COIN.get() 
                    || offItem.func_77973_b() == ModItems.GOLDEN_COIN.get() || offItem.func_77973_b() == ModItems.PLATINUM_COIN.get())) { 
                if (diceRolled == false) {
                    // nextInt(6) gives 0 to 5, and adding one makes a die face of 1 to 6, so each
                    // two-dice total runs from 2 to 12.
                    dRoll1 = field_77697_d.nextInt(6);
                    dRoll1 = dRoll1 + 1;
                    
                    dRoll2 = field_77697_d.nextInt(6);
                    dRoll2 = dRoll2 + 1;
                    
                    pRoll1 = field_77697_d.nextInt(6);
                    pRoll1 = pRoll1 + 1;
                    
                    pRoll2 = field_77697_d.nextInt(6);
                    pRoll2 = pRoll2 + 1;
                    
                    // Both totals are fixed here, so the player's result is decided at the roll
                    // step and only shown at the next use.
                    dTotal = dRoll1 + dRoll2;
                    pTotal = pRoll1 + pRoll2;
                    // Marks a roll as pending so the next non-crouching use reveals and settles
                    // it.
                    diceRolled = true;
                    
                    String msg = TextFormatting.GRAY + "The Dealer Rolled " + dRoll1 + ", " + dRoll2 + "! For a total of " +dTotal + "!";
                    playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                    
                    if (chooseHigh) { 
                        String msgC = TextFormatting.WHITE + "Your Prediction: HIGH!";
                        playerIn.func_145747_a(new StringTextComponent(msgC), playerIn.func_110124_au());

                        
                        } else {
                            String msgC = TextFormatting.WHITE + "Your Prediction: LOW!";
                            playerIn.func_145747_a(new StringTextComponent(msgC), playerIn.func_110124_au());

                        }
                } else {
                    String msg = TextFormatting.GRAY + "You Rolled " + pRoll1 + ", " + pRoll2 + "! For a total of " +pTotal + "!";
                    playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                    // Clearing the flag ends the round whatever the outcome, so the next use rolls
                    // fresh dice.
                    diceRolled = false;
                    
                    // The spread runs from -10 to 10 because totals are 2 to 12. It is 10 only for
                    // player 12 against dealer 2, and -10 only for player 2 against dealer 12,
                    // each with one chance in 1296.
                    int spread = pTotal - dTotal;
                    
                    // The max-spread checks come first so they win over the ordinary branches. A
                    // spread of 10 with Low predicted skips both and is settled further down as an
                    // ordinary loss.
                    if (spread == 10 && chooseHigh) {
                    
                        
                        String msg2 = TextFormatting.AQUA + "You beat the Dealer (" + pTotal + " to " + dTotal + "!";
                        playerIn.func_145747_a(new StringTextComponent(msg2), playerIn.func_110124_au());
                        
                        String msg6 = TextFormatting.GREEN + "MAX SPREAD!!! You WON 20 times your Wager!";
                        playerIn.func_145747_a(new StringTextComponent(msg6), playerIn.func_110124_au());
                        
                        // Gives five coins of the off-hand kind on top of the stake, which stays
                        // in the off hand.
                        ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(offItem.func_77973_b(),5));
                        
                    } else if (spread == -10 && !chooseHigh) {
                        
                        String msg2 = TextFormatting.AQUA + "You beat the Dealer " + pTotal + " to " + dTotal + "!";
                        playerIn.func_145747_a(new StringTextComponent(msg2), playerIn.func_110124_au()); 
                        
                        String msg6 = TextFormatting.GREEN + "MAX SPREAD You WON 20 times your Wager!";
                        playerIn.func_145747_a(new StringTextComponent(msg6), playerIn.func_110124_au());
                        
                        ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(offItem.func_77973_b(),5));
                     
                     } else if (pTotal > dTotal && chooseHigh) {
                    	 
                         // Ordinary High win: for example, player 9 against dealer 6 with High
                         // predicted gives one extra coin.
                         String msg3 = TextFormatting.AQUA + "You beat the Dealer " + pTotal + " to " + dTotal + " by Rolling a High Prediction!";
                         playerIn.func_145747_a(new StringTextComponent(msg3), playerIn.func_110124_au());
                         
                         String msg6 = TextFormatting.GOLD + "You WON!";
                         playerIn.func_145747_a(new StringTextComponent(msg6), playerIn.func_110124_au());
                         
                         ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(offItem.func_77973_b(),1));
                         
                                
                     } else if (pTotal < dTotal && chooseHigh) {
                                    
                         // High predicted with a lower total loses the stake, for example player 5
                         // against dealer 8.
                         String msg3 = TextFormatting.LIGHT_PURPLE + "You lost to the Dealer " + dTotal + " to " + pTotal + " by Rolling a High Prediction!";
                         playerIn.func_145747_a(new StringTextComponent(msg3), playerIn.func_110124_au());
                         
                         String msg6 = TextFormatting.RED + "You Lost your Coin!";
                         playerIn.func_145747_a(new StringTextComponent(msg6), playerIn.func_110124_au());
                         // One coin is removed from the off-hand stack.
                         offItem.func_190918_g(1);
                         // nextInt(10) returns 0 one time in ten, so a loss yields a fortune
                         // cookie 10% of the time.
                         if (field_77697_d.nextInt(10) == 0) {
                             ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.FORTUNE_COOKIE.get(),1));
                             String cookie = TextFormatting.GREEN + "but you found a Fortune Cookie!";
                             playerIn.func_145747_a(new StringTextComponent(cookie), playerIn.func_110124_au());
                         }
                     } else if (pTotal < dTotal ){
                                // This branch is reached only with Low predicted, since every High
                                // case with unequal totals was settled above. For example, player
                                // 5 against dealer 8 wins one coin.
                                String msg3 = TextFormatting.AQUA + "You beat the Dealer " + pTotal + " to " + dTotal + " by Rolling a Low Prediction!";
                                playerIn.func_145747_a(new StringTextComponent(msg3), playerIn.func_110124_au());
                                
                                String msg6 = TextFormatting.GOLD + "You WON!";
                                playerIn.func_145747_a(new StringTextComponent(msg6), playerIn.func_110124_au());
                                
                                ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(offItem.func_77973_b(),1));
                                
                                     
                     } else if (pTotal > dTotal) {
                                    
                     
                                // Low predicted with a higher total loses, and this includes
                                // player 12 against dealer 2.
                                String msg3 = TextFormatting.LIGHT_PURPLE + "You lost to the Dealer " + dTotal + " to " + pTotal + " by Rolling a Low Prediction!";
                                playerIn.func_145747_a(new StringTextComponent(msg3), playerIn.func_110124_au());
                                
                                String msg6 = TextFormatting.RED + "You Lost your Coin!";
                                playerIn.func_145747_a(new StringTextComponent(msg6), playerIn.func_110124_au());
                                // Same loss handling as the High case: one coin is removed, then a
                                // one-in-ten cookie roll follows.
                                offItem.func_190918_g(1);
                                if (field_77697_d.nextInt(10) == 0) {
                                    ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.FORTUNE_COOKIE.get(),1));
                                    String cookie = TextFormatting.GREEN + "but you found a Fortune Cookie!";
                                    playerIn.func_145747_a(new StringTextComponent(cookie), playerIn.func_110124_au());
                                }
                              }  else {
                                     // Equal totals end here under either prediction, and the
                                     // stake stays in the off hand.
                                     String msg5 = TextFormatting.GRAY + "DRAW GAME!  No Winners!";
                                     playerIn.func_145747_a(new StringTextComponent(msg5), playerIn.func_110124_au());
                            
                                  }
                    } 
                
                } else {
 
                // Without a coin nothing is rolled or settled, but the tag is still written back
                // below unchanged.
                String msg = TextFormatting.GRAY + "You need to wager an XP Coin in your Off Hand to play!";
                playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                }     
            }
            // Every field is written back on each server-side use, which carries the prediction
            // and the pending roll to the next click.
            roll.func_74757_a("diceRolled", diceRolled);
            roll.func_74757_a("chooseHigh", chooseHigh);
            roll.func_74768_a("dTotal", dTotal);
            roll.func_74768_a("pRoll1", pRoll1);
            roll.func_74768_a("pRoll2", pRoll2);
            roll.func_74768_a("pTotal", pTotal);
        }
        
        // Returns a sided success result that holds the used stack.
        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    } 
}
