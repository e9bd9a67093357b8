/*
 * Plays one round of a high-card game each time the item is used, staked with one of four mod
 * coins held in the off hand. On the server side the use handler draws a card for the player and
 * one for the dealer from CardsHelper, reports both in chat, and settles at once. If the player's
 * value is higher, one more coin of the same kind is given. If it is lower, one coin leaves the
 * off-hand stack, with a one-in-ten chance of a fortune cookie. Equal values change nothing.
 */
package com.calrolix.xpcoins.items.games;

import com.calrolix.xpcoins.XPCoins;
import com.calrolix.xpcoins.init.ModItems;
import com.calrolix.xpcoins.items.gameutilities.Cards;
import com.calrolix.xpcoins.items.gameutilities.CardsHelper;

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

public class CardDraw extends Item {
    
    /**
     * Static, so this slot is shared by every CardDraw instance. It is reassigned before it is
     * read in every round, so no card carries over from one round to the next.
     */
    public static Cards card;
    /**
     * Name and value of the player's card from the latest round. Only the value takes part in the
     * comparison; the name is used only in the chat message.
     */
    public String cardName;
    public int cardValue;
    /**
     * Dealer counterparts of card, cardName and cardValue, filled in the same way.
     */
    public static Cards cardD;
    public String cardNameD;
    public int cardValueD;
    
    public CardDraw() {
        // Puts the item in the mod's creative tab and caps its stack at one.
        super(new Item.Properties().func_200916_a(XPCoins.TAB).func_200917_a(1));
    }

    /**
     * The tooltip states the rule and the off-hand coin requirement before the superclass adds its
     * own lines.
     */
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        
        tooltip.add(new StringTextComponent("\247bDraw a higher card than the dealer!"));
        tooltip.add(new StringTextComponent("USE: Draw a card!"));
        tooltip.add(new StringTextComponent("\2472Requires XP Coins to Play (OffHand)"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
    
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        ItemStack offItem = playerIn.func_184586_b(Hand.OFF_HAND);
        // Drawing and payout run only on the server side, so the random draws and item changes are
        // not repeated on the client.
        if (!worldIn.field_72995_K) {
        
            // Any of the four coin items counts as a stake. An empty off hand, or any other item,
            // falls to the warning branch.
            if ((offItem.func_77973_b() == ModItems.COPPER_COIN.get() || offItem.func_77973_b() == ModItems.SILVER_COIN.get() 
                    || offItem.func_77973_b() == ModItems.GOLDEN_COIN.get() || offItem.func_77973_b() == ModItems.PLATINUM_COIN.get())) {
                
                // Two separate calls to getRandomCard give the player's and the dealer's cards.
                card = CardsHelper.getRandomCard();
                cardName = card.getName();
                cardValue = card.getCardValue();
                
                cardD = CardsHelper.getRandomCard();
                cardNameD = cardD.getName();
                cardValueD = cardD.getCardValue();
                
                String msg = TextFormatting.WHITE + "You picked the " + cardName + "!";
                playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                
                String msg2 = TextFormatting.WHITE + "The Dealer picked the " + cardNameD + "!";
                playerIn.func_145747_a(new StringTextComponent(msg2), playerIn.func_110124_au());
                // Worked example: player 10 against dealer 7 pays out, 7 against 10 takes the
                // stake, and 7 against 7 ends in the draw branch.
                if (cardValue > cardValueD) {
                
                			
                    String msg3 = TextFormatting.AQUA + "You're a WINNER!!!  You Doubled Your Bet!";
                    playerIn.func_145747_a(new StringTextComponent(msg3), playerIn.func_110124_au()); 
                    
                    // The stake is not removed, so giving one more coin of the same item doubles
                    // it. giveItemToPlayer drops the coin in the world if the inventory has no
                    // room.
                    ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(offItem.func_77973_b(),1));
                    
                    } else
                        if (cardValue < cardValueD) {
            
                            String msg3 = TextFormatting.LIGHT_PURPLE + "You Lost Your Bet!";
                            playerIn.func_145747_a(new StringTextComponent(msg3), playerIn.func_110124_au());
                            
                            offItem.func_190918_g(1);
                            // nextInt(10) returns 0 one time in ten, so a lost bet yields a
                            // fortune cookie 10% of the time.
                            if (field_77697_d.nextInt(10) == 0) {
                                ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.FORTUNE_COOKIE.get(),1));
                                String cookie = TextFormatting.GREEN + "but you found a Fortune Cookie!";
                                playerIn.func_145747_a(new StringTextComponent(cookie), playerIn.func_110124_au());
                            }
                        } else {
                            
                            String msg3 = TextFormatting.WHITE + "DRAW GAME!";
                            playerIn.func_145747_a(new StringTextComponent(msg3), playerIn.func_110124_au());       
                        }
            } else {
                
                String msg = TextFormatting.GRAY + "You need to wager an XP Coin in your Off Hand to play!";
                playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
            }
        }
        // The use statistic is counted on both sides on every use, even when no coin was staked.
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        if (!playerIn.field_71075_bZ.field_75098_d) {
        }
        // Returns a sided success result that holds the unchanged held stack.
        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }
    
}
