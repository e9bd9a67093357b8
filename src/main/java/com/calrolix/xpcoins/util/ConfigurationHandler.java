/*
 * Declares the mod's Forge configuration. One shared builder collects every option, the Items
 * constructor defines them in named sections, and spec is built from that builder. Other code
 * reads live values through the public fields, as Cards does with gameAceHigh.get(). Static fields
 * initialise top to bottom, so ITEMS must stay above spec; that way all its definitions are added
 * before build is called.
 */
package com.calrolix.xpcoins.util;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigurationHandler {
    // Main build for the mod items I am adding
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final Items ITEMS = new Items(BUILDER);   //These are Options for the Config GUI


    public static final ForgeConfigSpec spec = BUILDER.build();


    /**
     * Each field is final and assigned exactly once in the constructor. The key strings passed to
     * define become the option names, grouped under the section titles that are pushed.
     */
    public static class Items {

        public final ForgeConfigSpec.BooleanValue copperON;
        public final ForgeConfigSpec.IntValue copperRate;
        public final ForgeConfigSpec.BooleanValue silverON;
        public final ForgeConfigSpec.IntValue silverRate;
        public final ForgeConfigSpec.BooleanValue goldON;
        public final ForgeConfigSpec.IntValue goldRate;
        public final ForgeConfigSpec.BooleanValue platON;
        public final ForgeConfigSpec.IntValue platRate;
        public final ForgeConfigSpec.BooleanValue pressBonus;
        public final ForgeConfigSpec.IntValue pressRate;
        public final ForgeConfigSpec.IntValue gamebotHealth;
        public final ForgeConfigSpec.BooleanValue gameBotRuns;
        public final ForgeConfigSpec.BooleanValue gameBotTempt;
        public final ForgeConfigSpec.BooleanValue overworldSpawn;
        public final ForgeConfigSpec.IntValue overworldSpawnRate;
        public final ForgeConfigSpec.BooleanValue netherSpawn;
        public final ForgeConfigSpec.IntValue netherSpawnRate;
        public final ForgeConfigSpec.BooleanValue endSpawn;
        public final ForgeConfigSpec.IntValue endSpawnRate;
        public final ForgeConfigSpec.BooleanValue gameDropOneHundred;
        public final ForgeConfigSpec.IntValue gameRateOneHundred;
        public final ForgeConfigSpec.BooleanValue gameDropCardDraw;
        public final ForgeConfigSpec.IntValue gameRateCardDraw;
        public final ForgeConfigSpec.BooleanValue gameDropLuckyDice;
        public final ForgeConfigSpec.IntValue gameRateHighLowCards;
        public final ForgeConfigSpec.BooleanValue gameDropHighLowCards;
        public final ForgeConfigSpec.IntValue gameRateLuckyDice;
        public final ForgeConfigSpec.BooleanValue gameDropHighLowDice;
        public final ForgeConfigSpec.IntValue gameRateHighLowDice;
        public final ForgeConfigSpec.BooleanValue gameDropDoubleOrNothing;
        public final ForgeConfigSpec.IntValue gameRateDoubleOrNothing;
        public final ForgeConfigSpec.BooleanValue gameDropTwentyOne;
        public final ForgeConfigSpec.IntValue gameRateTwentyOne;
        public final ForgeConfigSpec.BooleanValue gameAceHigh;
        public final ForgeConfigSpec.BooleanValue weakfortunes;


        /**
         * The constructor is package-private, so within the shown code only the ITEMS field
         * creates one. Every push is paired with a pop before the next section starts; an
         * unmatched push would nest the later options inside the previous section.
         */
        Items(ForgeConfigSpec.Builder builder) {

            builder.push("XP Coin Drop Rates (X/10000)");

            //COPPER COIN
            this.copperON = builder.define("Copper Coins Can Drop", true);
            // Rates are counted out of 10000, as the section name says. The default of 500 means
            // 500 in 10000, or 5%, and the range 0 to 10000 covers 0% to 100%.
            this.copperRate = builder.defineInRange("Copper Coin Rate", 500,0, 10000);

            //SILVER COIN
            this.silverON = builder.define("Silver Coins Can Drop", true);
            this.silverRate = builder.defineInRange("Silver Coin Rate", 150,0, 10000);

            //GOLDEN COIN
            this.goldON = builder.define("Golden Coins Can Drop", true);
            this.goldRate = builder.defineInRange("Golden Coin Rate", 75,0, 10000);

            //PLATINUM COIN
            this.platON = builder.define("Platinum Coins Can Drop", true);
            this.platRate = builder.defineInRange("Platinum Coin Rate", 10,0, 10000);

            builder.pop();

            builder.push("Coin Press Bonus");
            this.pressBonus = builder.define("Coin Press has a Chance NOT to Consume Experience Points", true);
            // This is a percent from 1 to 100 with a default of 3. Zero is outside the range, so
            // the bonus is switched off through pressBonus instead.
            this.pressRate = builder.defineInRange("Coin Press Bonus Percent Chance", 3, 1, 100);
            builder.pop();

            builder.push("Gamebot Behaviors");
            // Counted in hearts, limited to 1 to 8 with a default of 4.
            this.gamebotHealth = builder.defineInRange("Gamebot's Max Hearts", 4, 1, 8);
            this.gameBotRuns = builder.define("Gamebot Runs from Players", true);
            this.gameBotTempt = builder.define("Gamebot is Tempted with XP Coins", true);
            builder.pop();

            builder.push("Gamebot Spawning");
            this.overworldSpawn = builder.define("Overworld Spawning Enabled", true);
            // Each dimension has its own enabled flag and a weight limited to 1 to 100, with a
            // default of 12.
            this.overworldSpawnRate = builder.defineInRange("Overworld Spawn Weight", 12, 1, 100);
            this.netherSpawn = builder.define("Nether Spawning Enabled", true);
            this.netherSpawnRate = builder.defineInRange("Nether Spawn Weight", 12, 1, 100);
            this.endSpawn = builder.define("End Spawning Enabled", true);
            this.endSpawnRate = builder.defineInRange("End Spawn Weight", 12, 1, 100);
            builder.pop();

            builder.push("Gamebot Game Drop Rate (X/1000)");

            this.gameDropOneHundred = builder.define("100 Game can Drop", true);
            // Game drop rates are counted out of 1000, as the section name says, so the default of
            // 10 is 1% and the range 0 to 1000 covers 0% to 100%.
            this.gameRateOneHundred = builder.defineInRange("100 Game Drop Rate", 10, 0, 1000);
            this.gameDropCardDraw = builder.define("Card Draw Game can Drop", true);
            this.gameRateCardDraw = builder.defineInRange("Card Draw Game Drop Rate", 10, 0, 1000);
            this.gameDropHighLowCards = builder.define("High Low Cards Game can Drop", true);
            this.gameRateHighLowCards = builder.defineInRange("High Low Cards Game Drop Rate", 10, 0, 1000);
            this.gameDropLuckyDice = builder.define("Lucky Dice Game can Drop", true);
            this.gameRateLuckyDice = builder.defineInRange("Lucky Dice Game Drop Rate", 10, 0, 1000);
            this.gameDropHighLowDice = builder.define("High Low Dice Game can Drop", true);
            this.gameRateHighLowDice = builder.defineInRange("High Low Dice Game Drop Rate", 10, 0, 1000);
            this.gameDropDoubleOrNothing = builder.define("Double or Nothing Game can Drop", true);
            this.gameRateDoubleOrNothing = builder.defineInRange("Double or Nothing Game Drop Rate", 10, 0, 1000);
            this.gameDropTwentyOne = builder.define("21 or 9 Game can Drop", true);
            this.gameRateTwentyOne = builder.defineInRange("21 or 9 Game Drop Rate", 10, 0, 1000);

            builder.pop();

            builder.push("Card Options");
            // Cards.getCardValue reads this option and returns 14 instead of 1 for an Ace when it
            // is true, which is the default. It has no effect on TwentyOneHelper's aces, which are
            // stored as 11.
            this.gameAceHigh = builder.define("Aces High", true);
            builder.pop();

            builder.push("Fortune Cookie Options");
            // Defaults to false, so this option stays off unless the config sets it.
            this.weakfortunes = builder.define("Fortune Cookies no longer drop Great Items", false);
            builder.pop();
        }
    }
}
