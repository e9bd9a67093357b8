/*
 * Plays a blackjack-style card game against a timed dealer, staking one coin taken from the off
 * hand. On the server, each use loads the game from the held stack's tag into the static fields,
 * then deals, hits or stands, and saves the game back. Each server tick of a standing game loads
 * the same state, lets the dealer act every 20 ticks until its total passes 15 or it holds nine
 * cards, and saves. getCards and getDealerCards draw through TwentyOneHelper and turn aces from 11
 * into 1 when a total goes over 21. The ending methods pay out in the wagered coin item and clear
 * the round through reset.
 */
package com.calrolix.xpcoins.items.games;

import com.calrolix.xpcoins.XPCoins;
import com.calrolix.xpcoins.init.ModItems;
import com.calrolix.xpcoins.items.gameutilities.Cards;
import com.calrolix.xpcoins.items.gameutilities.TwentyOneHelper;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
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

public class TwentyOneOrNine extends Item {
    // Each player's stack keeps its own game on its tag: load and save put it in these fields while the server plays one use or tick
    private static Item wager;
    /**
     * True from the opening deal until an ending calls reset; it decides whether a use deals a new
     * game or hits.
     */
    private static boolean cardsdrawn = false;
    /**
     * Number of cards the player holds: 2 after the deal and one more per hit, so 9 after the
     * seventh hit.
     */
    private static int hand = 0;
    /**
     * One more than the dealer's card count: the deal sets 2 with one card shown, and each dealer
     * draw adds one after the card is taken.
     */
    private static int dHand = 0;
    /**
     * Ticks left before the dealer's next action while the player stands.
     */
    private static int dealerTime = 20;
    /**
     * Set when the player stands; only then do ticks move the dealer, and further hits are
     * ignored.
     */
    private static boolean pHold = false;
    /**
     * Totals count aces as 11 until a total over 21 turns one of them into 1.
     */
    private static int pValue = 0;
    private static int dValue = 0;
    // the aces in each hand still counted as 11
    private static int pAces = 0;
    private static int dAces = 0;
    /**
     * Opening cards, read only during the deal, so they are not written to the tag.
     */
    private static Cards p1, p2, d1;
    /**
     * Controls reminder sent after every player draw.
     */
    private static final String info = TextFormatting.WHITE + "(USE: HIT) (CROUCH+USE: STAND)";
    
    /**
     * Stack size one means each stack carries exactly one game in its tag.
     */
    public TwentyOneOrNine()
    {
        super(new Item.Properties()
                .func_200916_a(XPCoins.TAB)
                .func_200917_a(1));
    }

    /**
     * The stand-at-16 line matches the dealer check dValue > 15 in the tick method.
     */
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§bTry to get closer to 21 than the dealer!"));
        tooltip.add(new StringTextComponent("§bDraw 21 and win TRIPLE your bet!"));
        tooltip.add(new StringTextComponent("§bIf anyone draws 9 Cards without Breaking, You'll Win 10X your bet!"));
        tooltip.add(new StringTextComponent("USE: Draw Cards"));
        tooltip.add(new StringTextComponent("§7Dealer must Stand at 16+"));
        tooltip.add(new StringTextComponent("§2Requires XP Coins to Play (OffHand)"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        ItemStack offItem = playerIn.func_184586_b(Hand.OFF_HAND);

        if (!worldIn.field_72995_K)
        {
                // Must run before any field is read, because the fields are static and may still
                // hold another stack's game.
                load(itemstack);
                // Crouching during a dealt round stands; it needs no coin and draws nothing.
                if(playerIn.func_213453_ef() && cardsdrawn && !pHold) {
                    pHold = true;
                }

                // A new deal and a hit both need one of the four coin items in the off hand;
                // otherwise only a message is sent.
                if (!playerIn.func_213453_ef()) {
                    if (offItem.func_77973_b() != ModItems.COPPER_COIN.get() && offItem.func_77973_b() != ModItems.SILVER_COIN.get() && offItem.func_77973_b() != ModItems.GOLDEN_COIN.get() && offItem.func_77973_b() != ModItems.PLATINUM_COIN.get()) {
                        String nobet = TextFormatting.GRAY + "You need to wager an XP Coin in your Off Hand to play!";
                        playerIn.func_145747_a(new StringTextComponent(nobet), playerIn.func_110124_au());
                    } else {

                        if (cardsdrawn) {
                            // After a stand, further uses do nothing until the dealer finishes.
                            if (!pHold) {
                                getCards(playerIn);
                                // getCards reads hand before this increment: at hand 2 it draws
                                // the third card, then hand becomes 3.
                                hand++;
                                // The bust check runs first, and reset sets hand to 0, so a
                                // busting ninth card cannot also pay the nine-card win.
                                if (pValue > 21) playerBust(playerIn);
                                // hand reaches 9 with the ninth card, which is the seventh hit.
                                if (hand > 8) nineCardWin(playerIn);
                            }

                        } else
                            {
                                String newGame = TextFormatting.GREEN + "Starting New Game!";
                                playerIn.func_145747_a(new StringTextComponent(newGame), playerIn.func_110124_au());
                                // The stake's item is stored now so that later payouts match it.
                                wager = offItem.func_77973_b();
                                // hand 1 makes getCards deal the dealer's face card and the
                                // player's two cards; hand is then set to 2 to match those two
                                // cards.
                                hand = 1;
                                getCards(playerIn);
                                hand = 2;
                                dHand = 2;
                                dealerTime = 20;
                                cardsdrawn = true;
                                // One coin is taken from the off-hand stack as the stake.
                                offItem.func_190918_g(1);
                                // Two opening cards totalling 21 end the round at once with the
                                // blackjack payout.
                                if(pValue == 21) blackjack(playerIn);
                            }


                        }
                    }
                // Writes the fields back to the tag, including after an ending has cleared them.
                save(itemstack);



        }
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));

        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }

    /**
     * The branch is chosen by hand: at 1 it deals the opening cards, and at every other value it
     * adds one player card, counts an ace and lowers aces while the total is over 21.
     */
    private static void getCards(PlayerEntity playerIn) {
        if(hand == 1) {
            d1 = TwentyOneHelper.getRandomCard();
            dValue = d1.cardValue;
            dAces = d1.cardValue == 11 ? 1 : 0;
            //player hand
            p1 = TwentyOneHelper.getRandomCard();
            p2 = TwentyOneHelper.getRandomCard();
            pValue = p1.cardValue + p2.cardValue;
            // Two aces make 22; the first check drops it to 12 and the second is skipped, so one
            // ace still counts 11 and pAces is 1.
            if(pValue > 21 && p1.cardValue == 11) pValue -= 10;
            if(pValue > 21 && p2.cardValue == 11) pValue -= 10;
            pAces = (p1.cardValue == 11 || p2.cardValue == 11) ? 1 : 0;

            String deal1 = TextFormatting.LIGHT_PURPLE + "(" + dValue + ") Dealer is showing a " + d1.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(deal1), playerIn.func_110124_au());
            String play1 = TextFormatting.AQUA + "(" + pValue + ") You've drawn a " + p1.cardName + " and a " + p2.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(play1), playerIn.func_110124_au());
            playerIn.func_145747_a(new StringTextComponent(info), playerIn.func_110124_au());
        }

        if(hand == 2) {
            Cards p3 = TwentyOneHelper.getRandomCard();
            pValue += p3.cardValue;
            if(p3.cardValue == 11) pAces++;
            // Each ace still worth 11 can drop by 10 once: 12 with one such ace plus a 10 makes
            // 22, which drops to 12 and leaves none.
            while(pValue > 21 && pAces > 0) { pValue -= 10; pAces--; }

            String play2 = TextFormatting.AQUA + "(" + pValue + ") You've drawn a " + p3.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(play2), playerIn.func_110124_au());
            playerIn.func_145747_a(new StringTextComponent(info), playerIn.func_110124_au());
        }

        if(hand == 3) {
            Cards p4 = TwentyOneHelper.getRandomCard();
            pValue += p4.cardValue;
            if(p4.cardValue == 11) pAces++;
            while(pValue > 21 && pAces > 0) { pValue -= 10; pAces--; }

            String play3 = TextFormatting.AQUA + "(" + pValue + ") You've drawn a " + p4.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(play3), playerIn.func_110124_au());
            playerIn.func_145747_a(new StringTextComponent(info), playerIn.func_110124_au());
        }

        if(hand == 4) {
            Cards p5 = TwentyOneHelper.getRandomCard();
            pValue += p5.cardValue;
            if(p5.cardValue == 11) pAces++;
            while(pValue > 21 && pAces > 0) { pValue -= 10; pAces--; }

            String play4 = TextFormatting.AQUA + "(" + pValue + ") You've drawn a " + p5.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(play4), playerIn.func_110124_au());
            playerIn.func_145747_a(new StringTextComponent(info), playerIn.func_110124_au());
        }

        if(hand == 5) {
            Cards p6 = TwentyOneHelper.getRandomCard();
            pValue += p6.cardValue;
            if(p6.cardValue == 11) pAces++;
            while(pValue > 21 && pAces > 0) { pValue -= 10; pAces--; }

            String play5 = TextFormatting.AQUA + "(" + pValue + ") You've drawn a " + p6.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(play5), playerIn.func_110124_au());
            playerIn.func_145747_a(new StringTextComponent(info), playerIn.func_110124_au());
        }

        if(hand == 6) {
            Cards p7 = TwentyOneHelper.getRandomCard();
            pValue += p7.cardValue;
            if(p7.cardValue == 11) pAces++;
            while(pValue > 21 && pAces > 0) { pValue -= 10; pAces--; }

            String play6 = TextFormatting.AQUA + "(" + pValue + ") You've drawn a " + p7.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(play6), playerIn.func_110124_au());
            playerIn.func_145747_a(new StringTextComponent(info), playerIn.func_110124_au());
        }

        // hand is at most 8 here, since the ninth card ends the round, so this branch draws the
        // eighth and ninth cards.
        if(hand >= 7) {
            Cards p8 = TwentyOneHelper.getRandomCard();
            pValue += p8.cardValue;
            if(p8.cardValue == 11) pAces++;
            while(pValue > 21 && pAces > 0) { pValue -= 10; pAces--; }

            String play7 = TextFormatting.AQUA + "(" + pValue + ") You've drawn a " + p8.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(play7), playerIn.func_110124_au());
            playerIn.func_145747_a(new StringTextComponent(info), playerIn.func_110124_au());
        }

    }

    /**
     * Adds one dealer card chosen by dHand, lowering dealer aces the same way as the player's; the
     * tick method raises dHand afterwards.
     */
    private static void getDealerCards(PlayerEntity playerIn) {
        if(dHand == 2) {
            Cards d2 = TwentyOneHelper.getRandomCard();
            dValue += d2.cardValue;
            if(d2.cardValue == 11) dAces++;
            while(dValue > 21 && dAces > 0) { dValue -= 10; dAces--; }

            String deal2 = TextFormatting.LIGHT_PURPLE + "(" + dValue + ") Dealer reveals a " + d2.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(deal2), playerIn.func_110124_au());
        }

        if(dHand == 3) {
            Cards d3 = TwentyOneHelper.getRandomCard();
            dValue += d3.cardValue;
            if(d3.cardValue == 11) dAces++;
            while(dValue > 21 && dAces > 0) { dValue -= 10; dAces--; }

            String deal3 = TextFormatting.LIGHT_PURPLE + "(" + dValue + ") Dealer has drawn a " + d3.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(deal3), playerIn.func_110124_au());
        }

        if(dHand == 4) {
            Cards d4 = TwentyOneHelper.getRandomCard();
            dValue += d4.cardValue;
            if(d4.cardValue == 11) dAces++;
            while(dValue > 21 && dAces > 0) { dValue -= 10; dAces--; }

            String deal4 = TextFormatting.LIGHT_PURPLE + "(" + dValue + ") Dealer has drawn a " + d4.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(deal4), playerIn.func_110124_au());
        }

        if(dHand == 5) {
            Cards d5 = TwentyOneHelper.getRandomCard();
            dValue += d5.cardValue;
            if(d5.cardValue == 11) dAces++;
            while(dValue > 21 && dAces > 0) { dValue -= 10; dAces--; }

            String deal5 = TextFormatting.LIGHT_PURPLE + "(" + dValue + ") Dealer has drawn a " + d5.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(deal5), playerIn.func_110124_au());
        }

        if(dHand == 6) {
            Cards d6 = TwentyOneHelper.getRandomCard();
            dValue += d6.cardValue;
            if(d6.cardValue == 11) dAces++;
            while(dValue > 21 && dAces > 0) { dValue -= 10; dAces--; }

            String deal6 = TextFormatting.LIGHT_PURPLE + "(" + dValue + ") Dealer has drawn a " + d6.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(deal6), playerIn.func_110124_au());
        }

        if(dHand == 7) {
            Cards d7 = TwentyOneHelper.getRandomCard();
            dValue += d7.cardValue;
            if(d7.cardValue == 11) dAces++;
            while(dValue > 21 && dAces > 0) { dValue -= 10; dAces--; }

            String deal7 = TextFormatting.LIGHT_PURPLE + "(" + dValue + ") Dealer has drawn a " + d7.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(deal7), playerIn.func_110124_au());
        }

        // dHand is at most 9 here because the tick method pays the nine-card win at 10 before
        // drawing, so this branch draws the dealer's eighth and ninth cards.
        if(dHand >= 8) {
            Cards d8 = TwentyOneHelper.getRandomCard();
            dValue += d8.cardValue;
            if(d8.cardValue == 11) dAces++;
            while(dValue > 21 && dAces > 0) { dValue -= 10; dAces--; }

            String deal8 = TextFormatting.LIGHT_PURPLE + "(" + dValue + ") Dealer has drawn a " + d8.cardName + "!";
            playerIn.func_145747_a(new StringTextComponent(deal8), playerIn.func_110124_au());
        }
    }

    /**
     * When the counter runs out, the round is settled if the dealer has 16 or more, the nine-card
     * win is paid once the dealer holds nine cards, and otherwise the dealer draws and the counter
     * restarts.
     */
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {

        // Only the server plays the dealer
        if(worldIn.field_72995_K) return;
        load(stack);
        // Games that are not standing are neither changed nor saved on ticks.
        if(pHold) {
            if(dealerTime <= 0) {
                // Any total over 15 settles the round, including a bust, which announceWinner
                // handles.
                if(dValue > 15) announceWinner((PlayerEntity) entityIn);
                else if(dHand > 9) nineCardWin((PlayerEntity) entityIn);
                else {
                    getDealerCards((PlayerEntity) entityIn);
                    dHand++;
                    dealerTime = 20;
                }
            }
            // Runs even on the tick that acted, so after a draw the next action comes 20 ticks
            // later.
            dealerTime--;
            save(stack);
        }

    }

    /**
     * The stake was already taken at the deal, so a bust returns nothing apart from the cookie
     * chance.
     */
    private static void playerBust(PlayerEntity playerIn) {
        String pbust = TextFormatting.GRAY + "You Bust!";
        playerIn.func_145747_a(new StringTextComponent(pbust), playerIn.func_110124_au());
        getcookie(playerIn);
        reset();
    }

    /**
     * The player cannot be over 21 here, because a bust ends the round. A dealer bust or a higher
     * player total pays 2 coins, the stake back plus one; a higher dealer total pays nothing; a
     * tie returns the stake.
     */
    private static void announceWinner(PlayerEntity playerIn) {
        if(dValue > 21) {
            ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(wager, 2));

            String dbust = TextFormatting.GRAY + "Dealer Busts!";
            playerIn.func_145747_a(new StringTextComponent(dbust), playerIn.func_110124_au());
            String win2 = TextFormatting.GOLD + "You Win 2 Coins!";
            playerIn.func_145747_a(new StringTextComponent(win2), playerIn.func_110124_au());
            reset();
        }

        else if (dValue > pValue) {
            String dealWin = TextFormatting.GRAY + "Dealer Wins (" + dValue + " to " + pValue + ")";
            playerIn.func_145747_a(new StringTextComponent(dealWin), playerIn.func_110124_au());
            getcookie(playerIn);
            reset();
        }

        else if(pValue > dValue) {
            ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(wager, 2));

            String win = TextFormatting.GOLD + "You WIN 2 Coins (" + pValue + " to " + dValue + ")";
            playerIn.func_145747_a(new StringTextComponent(win), playerIn.func_110124_au());
            reset();
        }

        else {
            ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(wager, 1));

            String draw = TextFormatting.GRAY + "DRAW! No Winner!";
            playerIn.func_145747_a(new StringTextComponent(draw), playerIn.func_110124_au());
            reset();
        }
    }

    /**
     * Pays 11 coins, the stake plus ten times it, for a nine-card hand on either side.
     */
    private static void nineCardWin(PlayerEntity playerIn) {
        ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(wager, 11));
        String nines = TextFormatting.GOLD + "9 Card Win!  YOU'VE WON 10X YOUR BET!!! (11 Coins)";
        playerIn.func_145747_a(new StringTextComponent(nines), playerIn.func_110124_au());
        reset();
    }

    /**
     * Pays 4 coins, the stake plus three times it.
     */
    private static void blackjack(PlayerEntity playerIn) {
        ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(wager, 4));
        String blackjack = TextFormatting.GOLD + "BLACKJACK!!!  You WIN 3X your bet! (4 Coins)";
        playerIn.func_145747_a(new StringTextComponent(blackjack), playerIn.func_110124_au());
        reset();
    }

    /**
     * nextInt(10) returns 0 with chance 1/10, so one loss in ten gives a cookie.
     */
    private static void getcookie(PlayerEntity playerIn) {
        //Fortune Cookie Chance
        if(field_77697_d.nextInt(10) == 0) {
            ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.FORTUNE_COOKIE.get(), 1));
            String cookie = TextFormatting.GREEN + "but you found a Fortune Cookie!";
            playerIn.func_145747_a(new StringTextComponent(cookie), playerIn.func_110124_au());
        }
    }

    /**
     * Creates the tag if the stack has none; absent keys read as 0 or false, so a fresh stack
     * starts with no cards drawn.
     */
    private static void load(ItemStack stack) {
        CompoundNBT game = stack.func_196082_o();
        wager = ForgeRegistries.ITEMS.getValue(new ResourceLocation(game.func_74779_i("wager")));
        cardsdrawn = game.func_74767_n("cardsdrawn");
        hand = game.func_74762_e("hand");
        dHand = game.func_74762_e("dHand");
        dealerTime = game.func_74762_e("dealerTime");
        pHold = game.func_74767_n("pHold");
        pValue = game.func_74762_e("pValue");
        dValue = game.func_74762_e("dValue");
        pAces = game.func_74762_e("pAces");
        dAces = game.func_74762_e("dAces");
    }

    private static void save(ItemStack stack) {
        CompoundNBT game = stack.func_196082_o();
        // Skipped while wager is null, so the tag never gets a name from a null item.
        if(wager != null) game.func_74778_a("wager", wager.getRegistryName().toString());
        game.func_74757_a("cardsdrawn", cardsdrawn);
        game.func_74768_a("hand", hand);
        game.func_74768_a("dHand", dHand);
        game.func_74768_a("dealerTime", dealerTime);
        game.func_74757_a("pHold", pHold);
        game.func_74768_a("pValue", pValue);
        game.func_74768_a("dValue", dValue);
        game.func_74768_a("pAces", pAces);
        game.func_74768_a("dAces", dAces);
    }

    /**
     * Clearing cardsdrawn makes the next use deal anew, and clearing pHold stops the dealer ticks.
     * dealerTime and the ace counts are left alone and are set again at the next deal.
     */
    private static void reset() {
        cardsdrawn = false;
        hand = 0;
        dHand = 0;
        pHold = false;
        pValue = 0;
        dValue = 0;
    }
}
