package com.calrolix.xpcoins.items.gameutilities;

import com.calrolix.xpcoins.util.ConfigurationHandler;

import java.util.Random;

/**
 * Only a stored 1 becomes 14 under Aces High; twenty-one aces are stored as 11 and never change.
 */
public class Cards {

	public final String cardName;
	public final int cardValue;

	public Cards(String name, int value) {
		this.cardName = name;
		this.cardValue = value;
	}

	public String getName() {
		return cardName;
	}

	/**
	 * Returns the Card Value. It has the option to make Aces high.
	 * @return cardValue
	 */
	public int getCardValue() {

		if (ConfigurationHandler.ITEMS.gameAceHigh.get() && this.cardValue == 1) {
			return 14;
		} else {
			return cardValue;
		}
	}
	
	public static int randomizer() {
		Random random = new Random();
		
		// Returns 0 to 51, the key range of both card maps.
		return random.nextInt(52);
	}
}
