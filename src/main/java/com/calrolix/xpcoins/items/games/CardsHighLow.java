/*
 * Plays a two-step high-or-low card game and keeps its state on the used stack's tag rather than
 * on the item object. Crouch-use flips the stored prediction. A normal use with a coin in the off
 * hand either deals both cards and shows only the dealer's, or, if cards are already dealt,
 * reveals the player's card and settles against the prediction. A correct prediction adds one coin
 * of the off-hand kind. A wrong one removes one, with a one-in-ten fortune cookie, and equal cards
 * are a draw. The tag is written back at the end of every server-side use, so a round lasts across
 * clicks.
 */
package com.calrolix.xpcoins.items.games;

import com.calrolix.xpcoins.XPCoins;
import com.calrolix.xpcoins.init.ModItems;
import com.calrolix.xpcoins.items.gameutilities.Cards;
import com.calrolix.xpcoins.items.gameutilities.CardsHelper;
import com.calrolix.xpcoins.util.ConfigurationHandler;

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

public class CardsHighLow extends Item {
    
    public CardsHighLow() {
        // Puts the item in the mod's creative tab and caps its stack at one.
        super(new Item.Properties().func_200916_a(XPCoins.TAB).func_200917_a(1));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        
        tooltip.add(new StringTextComponent("\247bBet if your Card is Higher"));
        tooltip.add(new StringTextComponent("\247bor Lower than the Dealers"));
        // The Aces High or Aces Low line follows the gameAceHigh config value each time the
        // tooltip is built.
        if (ConfigurationHandler.ITEMS.gameAceHigh.get()) {
            tooltip.add(new StringTextComponent("\2477Aces High"));
        } else {
            tooltip.add(new StringTextComponent("\2477Aces Low"));
        }
        tooltip.add(new StringTextComponent("USE: Draw a Card!"));
        tooltip.add(new StringTextComponent("CROUCH+USE: Toggle High or Low Prediction"));
        tooltip.add(new StringTextComponent("\2472Requires XP Coins to Play (OffHand)"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
    
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        ItemStack offItem = playerIn.func_184586_b(Hand.OFF_HAND);
        // Only the server side reads or changes the round. On the client the method just returns a
        // result.
        if (!worldIn.field_72995_K) {
            // Each player's stack keeps its own prediction and round on its tag
            CompoundNBT round = itemstack.func_196082_o();
            boolean chooseHigh = round.func_74767_n("chooseHigh");
            boolean cardsPicked = round.func_74767_n("cardsPicked");
            
            Cards card;
            // Only the player's card name and both values are kept across uses. The dealer's name
            // is shown at the deal and is not needed at the reveal.
            String cardName = round.func_74779_i("cardName");
            int cardValue = round.func_74762_e("cardValue");
            Cards cardD;
            String cardNameD;
            int cardValueD = round.func_74762_e("cardValueD");
            // Crouching only toggles the prediction and needs no coin. It can happen between the
            // deal and the reveal, so the prediction that counts is the one stored at reveal time.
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
            // Nothing in the toggle branch changes the crouch state, so a crouch-use never also
            // plays a round.
            if (!playerIn.func_213453_ef()) {
            // The coin is checked at both the deal and the reveal. A round already dealt waits,
            // with cardsPicked still true, until a coin is back in the off hand.
            if ((offItem.func_77973_b() == ModItems.COPPER_COIN.get() || offItem.func_77973_b() == ModItems.SILVER_COIN.get() 
                    || offItem.func_77973_b() == ModItems.GOLDEN_COIN.get() || offItem.func_77973_b() == ModItems.PLATINUM_COIN.get())) { 
                if (cardsPicked == false) {
                    // Both values are fixed and stored at the deal, so the player's card cannot
                    // change before it is revealed.
                    card = CardsHelper.getRandomCard();
                    cardName = card.getName();
                    cardValue = card.getCardValue();
                    
                    cardD = CardsHelper.getRandomCard();
                    cardNameD = cardD.getName();
                    cardValueD = cardD.getCardValue();
                    // Marks the round as dealt so the next non-crouching use takes the reveal
                    // branch.
                    cardsPicked = true;
                    
                    String msg2 = TextFormatting.WHITE + "The Dealer picked the " + cardNameD + "!";
                    playerIn.func_145747_a(new StringTextComponent(msg2), playerIn.func_110124_au());
                    
                    // This only reminds the player of the current prediction; the change itself
                    // happens in the crouch branch.
                    if (chooseHigh) { 
                        String msgC = TextFormatting.WHITE + "Current Prediction: High!";
                        playerIn.func_145747_a(new StringTextComponent(msgC), playerIn.func_110124_au());
                        String msgC2 = TextFormatting.GRAY + "Crouch + USE: Change Prediction";
                        playerIn.func_145747_a(new StringTextComponent(msgC2), playerIn.func_110124_au());
                        
                        } else {
                            String msgC = TextFormatting.WHITE + "Current Prediction: Low!";
                            playerIn.func_145747_a(new StringTextComponent(msgC), playerIn.func_110124_au());
                            String msgC2 = TextFormatting.GRAY + "Crouch + USE: Change Prediction";
                            playerIn.func_145747_a(new StringTextComponent(msgC2), playerIn.func_110124_au());
                        }
                } else {
                    String msg = TextFormatting.AQUA + "You picked the " + cardName + "!";
                    playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                    // Clearing the flag ends the round here, so the next use deals fresh cards
                    // whatever the outcome.
                    cardsPicked = false;
                    
                    // Equal values match none of the four comparisons and end in the draw branch
                    // whatever the prediction. Example: with High chosen, player 11 against dealer
                    // 4 wins; with Low chosen, the same cards lose.
                    if ((chooseHigh == true && cardValue > cardValueD)) {
                    
                        
                        String msg3 = TextFormatting.AQUA + "You've WON!!!";
                        playerIn.func_145747_a(new StringTextComponent(msg3), playerIn.func_110124_au());
                        
                        // Payout and loss act on whatever coin is in the off hand at reveal time,
                        // which can be a different kind from the one held at the deal.
                        ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(offItem.func_77973_b(),1));
                        
                        
                    } else if ((chooseHigh == false && cardValue < cardValueD)) {
                                String msg3 = TextFormatting.AQUA + "You've WON!!!";
                                playerIn.func_145747_a(new StringTextComponent(msg3), playerIn.func_110124_au());
                                
                                ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(offItem.func_77973_b(),1));
                     } else if ((chooseHigh == true && cardValue < cardValueD)) {
                                String msg3 = TextFormatting.LIGHT_PURPLE + "You've Lost!";
                                playerIn.func_145747_a(new StringTextComponent(msg3), playerIn.func_110124_au());
                                
                                // One coin is removed from the off-hand stack, then a one-in-ten
                                // roll may give a fortune cookie.
                                offItem.func_190918_g(1);
                                if (field_77697_d.nextInt(10) == 0) {
                                    ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.FORTUNE_COOKIE.get(),1));
                                    String cookie = TextFormatting.GREEN + "but you found a Fortune Cookie!";
                                    playerIn.func_145747_a(new StringTextComponent(cookie), playerIn.func_110124_au());
                                }
                              } else if ((chooseHigh == false && cardValue > cardValueD)){
                                         String msg3 = TextFormatting.LIGHT_PURPLE + "You've Lost!";
                                         playerIn.func_145747_a(new StringTextComponent(msg3), playerIn.func_110124_au());
                                         // The Low-predicted loss is handled exactly like the
                                         // High-predicted loss above.
                                         offItem.func_190918_g(1);
                                         if (field_77697_d.nextInt(10) == 0) {
                                            ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.FORTUNE_COOKIE.get(),1));
                                            String cookie = TextFormatting.GREEN + "but you found a Fortune Cookie!";
                                            playerIn.func_145747_a(new StringTextComponent(cookie), playerIn.func_110124_au());
                                                   }
                                         } else {
                                             String msg5 = TextFormatting.GRAY + "DRAW GAME!  No Winners!";
                                             playerIn.func_145747_a(new StringTextComponent(msg5), playerIn.func_110124_au());
                            
                                         }
                    } 
                
                } else {
 
                // Without a coin nothing is dealt or settled, but the tag is still written back
                // below with its unchanged values.
                String msg = TextFormatting.GRAY + "You need to wager an XP Coin in your Off Hand to play!";
                playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                }     
            }
            // Every field is written back on each server-side use, including crouch and no-coin
            // uses. This is what carries the prediction and the dealt cards to the next click.
            round.func_74757_a("chooseHigh", chooseHigh);
            round.func_74757_a("cardsPicked", cardsPicked);
            round.func_74778_a("cardName", cardName);
            round.func_74768_a("cardValue", cardValue);
            round.func_74768_a("cardValueD", cardValueD);
        }
        
        // Returns a sided success result that holds the used stack.
        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }
}
