/*
 * Holds a 52-card table with values for a twenty-one style count and draws uniformly random cards
 * from it. The layout matches CardsHelper key for key, but Jack, Queen and King count 10 and Aces
 * are stored as 11. CARD_TYPE is filled once during class initialisation, and getRandomCard
 * indexes it with this class's own random. Draws are independent, so duplicates are possible.
 */
package com.calrolix.xpcoins.items.gameutilities;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Random;

import net.minecraft.util.Util;

public class TwentyOneHelper {
	
	 public static Random random = new Random();
    
    /**
     * Keys 0 to 51 are all present, so nextInt(52) always finds a card. For example, a roll of 49
     * gives 49 % 13 = 10, the Jack of Diamonds, worth 10.
     */
    public static Cards getRandomCard() {
        return CARD_TYPE.get(random.nextInt(52));
    }

    /**
     * The value follows key % 13: 0 is an Ace worth 11, 1 to 9 give key % 13 + 1, and 10 to 12 are
     * face cards worth 10. Because Cards.getCardValue only turns a stored 1 into 14, the Aces High
     * option never changes these aces.
     */
    public static final Map<Integer, Cards> CARD_TYPE = Util.func_200696_a(Maps.newHashMap(), (card) -> {

        card.put(0, new Cards("Ace of Spades", 11));
        card.put(1, new Cards("Two of Spades", 2));
        card.put(2, new Cards("Three of Spades", 3));
        card.put(3, new Cards("Four of Spades", 4));
        card.put(4, new Cards("Five of Spades", 5));
        card.put(5, new Cards("Six of Spades", 6));
        card.put(6, new Cards("Seven of Spades", 7));
        card.put(7, new Cards("Eight of Spades", 8));
        card.put(8, new Cards("Nine of Spades", 9));
        card.put(9, new Cards("Ten of Spades", 10));
        card.put(10, new Cards("Jack of Spades", 10));
        card.put(11, new Cards("Queen of Spades", 10));
        card.put(12, new Cards("King of Spades", 10));
        card.put(13, new Cards("Ace of Clubs", 11));
        card.put(14, new Cards("Two of Clubs", 2));
        card.put(15, new Cards("Three of Clubs", 3));
        card.put(16, new Cards("Four of Clubs", 4));
        card.put(17, new Cards("Five of Clubs", 5));
        card.put(18, new Cards("Six of Clubs", 6));
        card.put(19, new Cards("Seven of Clubs", 7));
        card.put(20, new Cards("Eight of Clubs", 8));
        card.put(21, new Cards("Nine of Clubs", 9));
        card.put(22, new Cards("Ten of Clubs", 10));
        card.put(23, new Cards("Jack of Clubs", 10));
        card.put(24, new Cards("Queen of Clubs", 10));
        card.put(25, new Cards("King of Clubs", 10));
        card.put(26, new Cards("Ace of Hearts", 11));
        card.put(27, new Cards("Two of Hearts", 2));
        card.put(28, new Cards("Three of Hearts", 3));
        card.put(29, new Cards("Four of Hearts", 4));
        card.put(30, new Cards("Five of Hearts", 5));
        card.put(31, new Cards("Six of Hearts", 6));
        card.put(32, new Cards("Seven of Hearts", 7));
        card.put(33, new Cards("Eight of Hearts", 8));
        card.put(34, new Cards("Nine of Hearts", 9));
        card.put(35, new Cards("Ten of Hearts",10));
        card.put(36, new Cards("Jack of Hearts", 10));
        card.put(37, new Cards("Queen of Hearts", 10));
        card.put(38, new Cards("King of Hearts", 10));
        card.put(39, new Cards("Ace of Diamonds", 11));
        card.put(40, new Cards("Two of Diamonds", 2));
        card.put(41, new Cards("Three of Diamonds", 3));
        card.put(42, new Cards("Four of Diamonds", 4));
        card.put(43, new Cards("Five of Diamonds", 5));
        card.put(44, new Cards("Six of Diamonds", 6));
        card.put(45, new Cards("Seven of Diamonds", 7));
        card.put(46, new Cards("Eight of Diamonds", 8));
        card.put(47, new Cards("Nine of Diamonds", 9));
        card.put(48, new Cards("Ten of Diamonds",10));
        card.put(49, new Cards("Jack of Diamonds", 10));
        card.put(50, new Cards("Queen of Diamonds", 10));
        card.put(51, new Cards("King of Diamonds", 10));

    });
}
