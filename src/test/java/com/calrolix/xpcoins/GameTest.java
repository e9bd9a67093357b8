/*
 * Plays each minigame item through Play, with the game held in the main hand and XP coins wagered
 * in the off hand. round snapshots the coin, cookie and experience counts, runs the given moves,
 * and returns an Outcome with the chat and the net changes, which expect and expectLoss check.
 * Card games draw from the static CardsHelper.random or TwentyOneHelper.random, which
 * Play.scripted replaces to fix the cards. Dice are fixed by seedItemRandom through the items'
 * shared random. Several games are run hundreds of times and must show each of their outcomes.
 */
package com.calrolix.xpcoins;

import static com.calrolix.xpcoins.init.ModItems.CARD_DRAW;
import static com.calrolix.xpcoins.init.ModItems.COPPER_COIN;
import static com.calrolix.xpcoins.init.ModItems.DOUBLE_OR_NOTHING;
import static com.calrolix.xpcoins.init.ModItems.FORTUNE_COOKIE;
import static com.calrolix.xpcoins.init.ModItems.GOLDEN_COIN;
import static com.calrolix.xpcoins.init.ModItems.HIGH_LOW_CARDS;
import static com.calrolix.xpcoins.init.ModItems.HIGH_LOW_DICE;
import static com.calrolix.xpcoins.init.ModItems.LUCKY_DICE;
import static com.calrolix.xpcoins.init.ModItems.ONE_HUNDRED;
import static com.calrolix.xpcoins.init.ModItems.SILVER_COIN;
import static com.calrolix.xpcoins.init.ModItems.TWENTY_ONE_OR_NINE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.xpcoins.items.gameutilities.Cards;
import com.calrolix.xpcoins.items.gameutilities.CardsHelper;
import com.calrolix.xpcoins.items.gameutilities.TwentyOneHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.item.Item;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GameTest {

    @AfterEach
    void defaults() throws Exception {
        Play.config("");
        // Both helpers' randoms are static, so a scripted one would carry into later tests unless
        // replaced with a fresh Random.
        CardsHelper.random = new Random();
        TwentyOneHelper.random = new Random();
    }

    @Test
    void everyGameWithoutACoinInTheOffHandSaysSoAndChangesNothing() throws Exception {
        for (RegistryObject<Item> game : Arrays.asList(ONE_HUNDRED, CARD_DRAW, HIGH_LOW_CARDS, HIGH_LOW_DICE, LUCKY_DICE, DOUBLE_OR_NOTHING, TWENTY_ONE_OR_NINE)) {
            // A fortune cookie in the off hand is not a coin, so every game must refuse the round.
            Play play = Play.start().hold(game, 1).wager(FORTUNE_COOKIE, 1);
            Outcome outcome = round(play, FORTUNE_COOKIE, Play::use);
            assertEquals("You need to wager an XP Coin in your Off Hand to play!", outcome.chat, game.get().toString());
            assertEquals(0, outcome.coins + outcome.xp + play.world.entities.size(), game.get().toString());
            assertEquals(1, play.count(game));
        }
    }

    @Test
    void oneHundredPaysAWinWithACoinAHundredWithTwoAndADrawWithTheCoinsValueInExperience() throws Exception {
        Play play = Play.start().hold(ONE_HUNDRED, 1);
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 3000; i++) {
            // 32 golden coins are wagered before every round; a golden coin is worth 500, which a
            // draw pays in experience.
            Outcome outcome = round(play.wager(GOLDEN_COIN, 32), GOLDEN_COIN, Play::use);
            Matcher scores = Pattern.compile("score of (\\d+)(?: to the computer score of (\\d+))?").matcher(outcome.chat);
            // Checked first because a score of 100 also starts with You Won, and the general win
            // branch would expect one coin instead of two.
            if (outcome.chat.startsWith("You Won with a score of 100!")) {
                seen.add("hundred");
                outcome.expect(2, 0);
            } else if (outcome.chat.startsWith("You Won") && scores.find()) {
                assertTrue(Integer.parseInt(scores.group(1)) > Integer.parseInt(scores.group(2)), outcome.chat);
                seen.add("won");
                outcome.expect(1, 0);
            } else if (outcome.chat.startsWith("You Lost") && scores.find()) {
                assertTrue(Integer.parseInt(scores.group(1)) < Integer.parseInt(scores.group(2)), outcome.chat);
                seen.add("lost");
                outcome.expectLoss();
            } else {
                assertEquals("DRAW GAME!", outcome.chat);
                seen.add("draw");
                // A draw changes no coins and adds 500 points, the golden coin's value.
                outcome.expect(0, 500);
            }
        }
        assertEquals(4, seen.size(), "every outcome came up: " + seen);
    }

    @Test
    void cardDrawPaysTheHigherCard() throws Exception {
        Play play = Play.start().hold(CARD_DRAW, 1);
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            Outcome outcome = round(play.wager(COPPER_COIN, 10), COPPER_COIN, Play::use);
            // Card values come from CardsHelper.CARD_TYPE by the names in the chat, so the test
            // settles the round by itself.
            int mine = value(outcome.chat, "You picked the (.+?)!");
            int dealers = value(outcome.chat, "The Dealer picked the (.+?)!");
            if (mine > dealers) {
                assertTrue(outcome.chat.endsWith("You're a WINNER!!!  You Doubled Your Bet!"), outcome.chat);
                seen.add("won");
                // Counts are net changes, so a doubled bet shows as +1.
                outcome.expect(1, 0);
            } else if (mine < dealers) {
                assertTrue(outcome.chat.contains("You Lost Your Bet!"), outcome.chat);
                seen.add("lost");
                outcome.expectLoss();
            } else {
                assertTrue(outcome.chat.endsWith("DRAW GAME!"), outcome.chat);
                seen.add("draw");
                outcome.expect(0, 0);
            }
        }
        assertEquals(3, seen.size());
    }

    @Test
    void highLowCardsTogglesThePredictionDealsThenSettlesWithAcesHighOrLow() throws Exception {
        Play play = Play.start().hold(HIGH_LOW_CARDS, 1).wager(COPPER_COIN, 10);
        predict(play, "HIGH");
        // Scripted so the dealer shows a King and the player then draws an Ace, as the chat below
        // confirms.
        CardsHelper.random = Play.scripted(0, 12);
        // The first use only deals the dealer's card and changes no counts; the next use settles
        // the round.
        Outcome deal = round(play, COPPER_COIN, Play::use);
        assertEquals("The Dealer picked the King of Spades!\nCurrent Prediction: High!\nCrouch + USE: Change Prediction", deal.chat);
        deal.expect(0, 0);
        Outcome settle = round(play, COPPER_COIN, Play::use);
        assertEquals("You picked the Ace of Spades!\nYou've WON!!!", settle.chat);
        settle.expect(1, 0);
        assertTrue(CoinTest.tooltip(play).contains("Aces High"));

        // With aces low, the same two cards lose on the still-HIGH prediction; p.use().use() deals
        // and settles in one round.
        Play.config("[\"Card Options\"]\n\"Aces High\" = false\n");
        CardsHelper.random = Play.scripted(0, 12);
        Outcome low = round(play, COPPER_COIN, p -> p.use().use());
        assertTrue(low.chat.contains("You picked the Ace of Spades!\nYou've Lost!"), low.chat);
        low.expectLoss();
        assertTrue(CoinTest.tooltip(play).contains("Aces Low"));

        // Switching to LOW turns the low ace into a win; the last script deals an ace to each side
        // for a draw.
        predict(play, "LOW");
        CardsHelper.random = Play.scripted(0, 12);
        round(play, COPPER_COIN, p -> p.use().use()).expect(1, 0);
        CardsHelper.random = Play.scripted(0, 13);
        assertTrue(round(play, COPPER_COIN, p -> p.use().use()).chat.endsWith("DRAW GAME!  No Winners!"), "an ace against an ace");
    }

    @Test
    void highLowDicePaysTheRightPredictionAndFiveForAMaxSpread() throws Exception {
        Play play = Play.start().hold(HIGH_LOW_DICE, 1);
        for (String prediction : Arrays.asList("HIGH", "LOW")) {
            predict(play, prediction);
            for (int i = 0; i < 500; i++) {
                Outcome outcome = round(play.wager(COPPER_COIN, 10), COPPER_COIN, p -> p.use().use());
                assertTrue(outcome.chat.contains("Your Prediction: " + prediction + "!"), outcome.chat);
                int spread = total(outcome.chat, "You Rolled") - total(outcome.chat, "The Dealer Rolled");
                // Negating for LOW makes a positive spread always mean a right prediction; 12
                // against 2 gives the widest spread, 10.
                spread = prediction.equals("HIGH") ? spread : -spread;
                // A spread of 10 pays five coins net, and any other right guess pays one.
                if (spread == 10) {
                    outcome.expect(5, 0);
                } else if (spread != 0) {
                    if (spread > 0) {
                        outcome.expect(1, 0);
                    } else {
                        outcome.expectLoss();
                    }
                } else {
                    assertTrue(outcome.chat.endsWith("DRAW GAME!  No Winners!"), outcome.chat);
                    outcome.expect(0, 0);
                }
            }
        }
        predict(play, "HIGH");
        // With HIGH predicted, MAX SPREAD needs the player's 12 over the dealer's 2.
        seedItemRandom(1, 1, 6, 6);
        Outcome max = round(play.wager(COPPER_COIN, 10), COPPER_COIN, p -> p.use().use());
        assertTrue(max.chat.contains("MAX SPREAD!!!"), max.chat);
        max.expect(5, 0);
    }

    @Test
    void luckyDicePaysThreeForSnakeEyesOrBoxcars() throws Exception {
        Play play = Play.start().hold(LUCKY_DICE, 1);
        Set<Integer> wins = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            Outcome outcome = round(play.wager(SILVER_COIN, 10), SILVER_COIN, Play::use);
            // Two dice summing to 2 or 12 pay three coins net; any other total loses the wager.
            Matcher roll = Pattern.compile("You rolled a (\\d+) \\((\\d), (\\d)\\)").matcher(outcome.chat);
            assertTrue(roll.find(), outcome.chat);
            int total = Integer.parseInt(roll.group(1));
            assertEquals(total, Integer.parseInt(roll.group(2)) + Integer.parseInt(roll.group(3)));
            if (total == 2 || total == 12) {
                assertTrue(outcome.chat.endsWith(total == 2 ? "SNAKE EYES!!!  You've WON!!!" : "BOXCARS!!!  You've WON!!!"), outcome.chat);
                wins.add(total);
                outcome.expect(3, 0);
            } else {
                outcome.expectLoss();
            }
        }
        // Over 1000 rounds, both snake eyes and boxcars, each 1 in 36, are expected to come up.
        assertEquals(2, wins.size());
    }

    @Test
    void doubleOrNothingDoublesOnHeadsLosesOnTailsAndCollectsWhenCrouching() throws Exception {
        Play play = Play.start().hold(DOUBLE_OR_NOTHING, 1);
        Set<Integer> collected = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            play.wager(COPPER_COIN, 10);
            int before = play.count(COPPER_COIN);
            int flips = 0;
            String chat;
            // Flips until tails or three heads in a row, so only a run of 3 can end on heads.
            do {
                chat = play.use().chat();
                flips++;
            } while (chat.startsWith("Heads") && flips < 3);
            assertEquals(before - flips, play.count(COPPER_COIN), "each flip takes a coin");
            boolean heads = chat.startsWith("Heads");
            if (heads) {
                // Heads after n flips offers 1 << n coins, so 8 after three flips.
                assertTrue(chat.startsWith("Heads! You Win! (" + (1 << flips) + " Coins)"), chat);
                collected.add(flips);
            } else {
                assertTrue(chat.startsWith("Tails! You Lose!"), chat);
            }
            int cookies = play.count(FORTUNE_COOKIE);
            // Crouch+use collects: the coins return 1 << flips on heads and nothing on tails, with
            // no cookie either way.
            play.crouching(true).use().crouching(false);
            assertEquals(before - flips + (heads ? 1 << flips : 0), play.count(COPPER_COIN), "collected after " + flips + " flips");
            assertEquals(cookies, play.count(FORTUNE_COOKIE));
        }
        // Only runs ending on heads are added, and those always have 3 flips, so size 1 means
        // three heads came up at least once.
        assertEquals(1, collected.size(), "three heads in a row came up");

        // Flips until the first heads; collecting still pays the two coins with a cookie in the
        // off hand.
        while (!play.wager(COPPER_COIN, 10).use().chat().startsWith("Heads")) {
        }
        round(play.wager(FORTUNE_COOKIE, 1), COPPER_COIN, p -> p.crouching(true).use().crouching(false)).expect(2, 0);
    }

    @Test
    void twentyOneDealsHitsAndStandsThenTheDealerDrawsEveryTwentyTicksUntilOverFifteen() throws Exception {
        Play play = Play.start().hold(TWENTY_ONE_OR_NINE, 1).wager(COPPER_COIN, 10);
        // Scripted so the dealer shows a Ten, the player holds a King and a Seven, and then hits a
        // Two, as the chat below confirms.
        TwentyOneHelper.random = Play.scripted(9, 12, 6, 1, 4, 1);
        assertEquals("Starting New Game!\n(10) Dealer is showing a Ten of Spades!\n(17) You've drawn a King of Spades and a Seven of Spades!\n"
                + "(USE: HIT) (CROUCH+USE: STAND)", play.use().chat());
        assertEquals(9, play.count(COPPER_COIN), "the wager is taken");
        assertEquals("(19) You've drawn a Two of Spades!\n(USE: HIT) (CROUCH+USE: STAND)", play.use().chat());
        play.crouching(true).use().crouching(false);
        for (int tick = 0; tick < 100; tick++) {
            // Ticks the held game in a World built with true; per the assertion, these calls must
            // add no chat.
            play.player.func_184586_b(Hand.MAIN_HAND).func_77945_a(new World(true), play.player, 0, true);
        }
        assertEquals("", play.chat(), "the client's ticks leave the dealer to the server");
        StringBuilder dealer = new StringBuilder();
        int lastCard = -1;
        // Over 100 Play.tick steps, the dealer reveals a card at 15, draws again because 15 is not
        // over fifteen, and stops at 17; each card comes 20 ticks after the last.
        for (int tick = 0; tick < 100; tick++) {
            String chat = play.tick(1).chat();
            if (!chat.isEmpty()) {
                assertTrue(lastCard < 0 || tick - lastCard == 20, "the dealer waits 20 ticks between cards: " + chat);
                lastCard = tick;
                dealer.append(chat).append('\n');
            }
        }
        assertEquals("(15) Dealer reveals a Five of Spades!\n(17) Dealer has drawn a Two of Spades!\nYou WIN 2 Coins (19 to 17)\n", dealer.toString());
        // 9 coins after the wager plus the 2 won for 19 against 17 make 11.
        assertEquals(11, play.count(COPPER_COIN));
    }

    @Test
    void twentyOnePaysBlackjackWinDrawAndNineCardsAndLosesABustOrTheDealersBetterHand() throws Exception {
        Play play = Play.start().hold(TWENTY_ONE_OR_NINE, 1);
        // the net coins, the hits taken before standing, then the deck: the dealer's card, the player's two, the hits, the dealer's draws
        twentyOne(play, "BLACKJACK!!!  You WIN 3X your bet! (4 Coins)", 3, 0, 12, 0, 12);
        twentyOne(play, "(12) You've drawn a Ace of Spades and a Ace of Spades!", -1, 1, 12, 0, 0, 12, 6);
        twentyOne(play, "(21) You've drawn a Ace of Spades!\n(USE: HIT) (CROUCH+USE: STAND)\n(15) Dealer reveals a Five of Spades!\n"
                + "(25) Dealer has drawn a King of Spades!\nDealer Busts!", 1, 1, 9, 0, 8, 0, 4, 12);
        twentyOne(play, "You WIN 2 Coins (20 to 16)", 1, 0, 9, 12, 9, 5);
        twentyOne(play, "Dealer Wins (19 to 16)", -1, 0, 9, 12, 5, 8);
        twentyOne(play, "DRAW! No Winner!", 0, 0, 9, 12, 6, 6);
        twentyOne(play, "You Bust!", -1, 1, 4, 12, 11, 12);
        twentyOne(play, "(15) You've drawn a Ten of Spades!", -1, 2, 9, 0, 1, 1, 9, 6);
        twentyOne(play, "(15) Dealer has drawn a Ten of Spades!\n(17) Dealer has drawn a Two of Spades!\nDRAW! No Winner!", 0, 0, 0, 12, 6, 3, 9, 1);
        // 7 hits on top of the 2 dealt cards make nine cards, paying 11 coins for a net of 10; the
        // blackjack above nets 3 the same way from 4 coins.
        twentyOne(play, "9 Card Win!  YOU'VE WON 10X YOUR BET!!! (11 Coins)", 10, 7, 12, 1);
    }

    @Test
    void twoPlayersOnOneServerEachPlayTheirOwnRound() throws Exception {
        Play a = Play.start().hold(HIGH_LOW_CARDS, 1).wager(COPPER_COIN, 10);
        Play b = a.join().hold(HIGH_LOW_CARDS, 1).wager(COPPER_COIN, 10);
        predict(a, "HIGH");
        // One script feeds both players' first deals: a's dealer shows a King and b's an Ace, as
        // the chat checks.
        CardsHelper.random = Play.scripted(0, 12, 12, 0);
        assertTrue(a.use().chat().startsWith("The Dealer picked the King of Spades!\nCurrent Prediction: High!"));
        // b never toggled and shows Low while a shows High, so predictions are kept per player.
        assertTrue(b.use().chat().startsWith("The Dealer picked the Ace of Spades!\nCurrent Prediction: Low!"));
        round(a, COPPER_COIN, Play::use).expect(1, 0);
        round(b, COPPER_COIN, Play::use).expect(1, 0);

        predict(a.hold(HIGH_LOW_DICE, 1), "HIGH");
        assertTrue(a.use().chat().endsWith("Your Prediction: HIGH!"));
        assertTrue(b.hold(HIGH_LOW_DICE, 1).use().chat().endsWith("Your Prediction: LOW!"));
        assertTrue(a.use().chat().startsWith("You Rolled"));
        assertTrue(b.use().chat().startsWith("You Rolled"));

        b.hold(DOUBLE_OR_NOTHING, 1);
        while (!a.hold(DOUBLE_OR_NOTHING, 1).wager(COPPER_COIN, 10).use().chat().startsWith("Heads")) {
        }
        // b has no heads run of its own, so its collect pays nothing while a still collects 2.
        round(b.crouching(true), COPPER_COIN, Play::use).expect(0, 0);
        round(a.crouching(true), COPPER_COIN, Play::use).expect(2, 0);

        a.crouching(false).hold(TWENTY_ONE_OR_NINE, 1).wager(COPPER_COIN, 10);
        // b wagers golden coins and is paid in golden coins, so a payout comes in the kind of coin
        // wagered.
        b.crouching(false).hold(TWENTY_ONE_OR_NINE, 1).wager(GOLDEN_COIN, 10);
        TwentyOneHelper.random = Play.scripted(9, 12, 6, 9, 12, 8, 6);
        a.use();
        assertTrue(b.use().chat().startsWith("Starting New Game!"));
        // Standing and then 100 ticks let the dealer finish each hand.
        Consumer<Play> stand = p -> p.crouching(true).use().crouching(false).tick(100);
        assertTrue(round(a, COPPER_COIN, stand).chat.endsWith("DRAW! No Winner!"));
        round(b, GOLDEN_COIN, stand).expect(2, 0);
    }

    /** Plays one hand of Twenty-One or Nine from a scripted deck: the hits, then standing while the dealer plays. */
    private static void twentyOne(Play play, String expected, int net, int hits, int... deck) {
        TwentyOneHelper.random = Play.scripted(deck);
        Outcome outcome = round(play.wager(COPPER_COIN, 10), COPPER_COIN, p -> {
            p.use();
            for (int hit = 0; hit < hits; hit++) {
                p.use();
            }
            // 300 ticks leave room for many dealer cards at 20 ticks apart.
            p.crouching(true).use().crouching(false).tick(300);
        });
        assertTrue(outcome.chat.contains(expected), outcome.chat);
        // A net of -1 marks a lost wager, checked by expectLoss so that a found cookie is allowed.
        if (net == -1) {
            outcome.expectLoss();
        } else {
            outcome.expect(net, 0);
        }
    }

    private static void predict(Play play, String prediction) {
        play.crouching(true);
        // Crouch+use toggles the prediction; if one toggle lands on the other side, a second must
        // reach the wanted one.
        if (!play.use().chat().equals("Your Prediction: " + prediction + "!")) {
            assertEquals("Your Prediction: " + prediction + "!", play.use().chat(), "crouch+use toggles the prediction");
        }
        play.crouching(false);
    }

    /** Seeds the items' shared random so that the next four dice come up as given. */
    private static void seedItemRandom(int... dice) {
        // Tries seeds from 0 upward, each with a fresh Random, until its first four nextInt(6) + 1
        // rolls equal dice; a given four-dice sequence has a 1 in 1296 chance per seed.
        for (long seed = 0; ; seed++) {
            Random random = new Random(seed);
            if (Arrays.stream(dice).allMatch(die -> random.nextInt(6) + 1 == die)) {
                Play.ItemRandom.RANDOM.setSeed(seed);
                return;
            }
        }
    }

    private static int value(String chat, String pattern) {
        Matcher name = Pattern.compile(pattern).matcher(chat);
        assertTrue(name.find(), chat);
        // Matches the captured name against each card's getName and returns its getCardValue; an
        // unknown name fails with AssertionError.
        return CardsHelper.CARD_TYPE.values().stream().filter(card -> card.getName().equals(name.group(1))).findFirst()
                .map(Cards::getCardValue).orElseThrow(AssertionError::new);
    }

    private static int total(String chat, String who) {
        Matcher roll = Pattern.compile(who + " (\\d), (\\d)! For a total of (\\d+)!").matcher(chat);
        assertTrue(roll.find(), chat);
        // Checks that the two dice add up to the stated total before returning that total.
        assertEquals(Integer.parseInt(roll.group(1)) + Integer.parseInt(roll.group(2)), Integer.parseInt(roll.group(3)));
        return Integer.parseInt(roll.group(3));
    }

    static Outcome round(Play play, RegistryObject<Item> coin, Consumer<Play> moves) {
        // Counts are taken before the moves so the Outcome holds net changes, and the chat is read
        // after them.
        int coins = play.count(coin);
        int cookies = play.count(FORTUNE_COOKIE);
        int xp = play.player.field_71067_cb;
        moves.accept(play);
        return new Outcome(play.chat(), play.count(coin) - coins, play.count(FORTUNE_COOKIE) - cookies, play.player.field_71067_cb - xp);
    }

    /** What one play showed: its chat and the change in coins, fortune cookies and experience. */
    static final class Outcome {
        final String chat;
        final int coins;
        final int cookies;
        final int xp;

        Outcome(String chat, int coins, int cookies, int xp) {
            this.chat = chat;
            this.coins = coins;
            this.cookies = cookies;
            this.xp = xp;
        }

        /**
         * Also requires that no fortune cookie was gained.
         */
        void expect(int coins, int xp) {
            assertEquals(coins, this.coins, chat);
            assertEquals(xp, this.xp, chat);
            assertEquals(0, cookies, chat);
        }

        /** A lost wager: one coin gone, and a fortune cookie exactly when the chat says one was found. */
        void expectLoss() {
            assertEquals(-1, coins, chat);
            assertEquals(chat.endsWith("but you found a Fortune Cookie!") ? 1 : 0, cookies, chat);
        }
    }
}
