/*
 * Registers four XP coins, the coin press, the fortune cookie and seven minigames on one deferred
 * register in the xpcoins namespace. Each entry passes a constructor reference, so no item is
 * built until XPCoins has attached ITEMS to the mod bus and registration runs. The names given
 * here are the registry paths that appear in the drop and game tests' output.
 */
package com.calrolix.xpcoins.init;

import com.calrolix.xpcoins.items.CoinPress;
import com.calrolix.xpcoins.items.FortuneCookie;
import com.calrolix.xpcoins.items.coins.CopperCoin;
import com.calrolix.xpcoins.items.coins.GoldenCoin;
import com.calrolix.xpcoins.items.coins.PlatinumCoin;
import com.calrolix.xpcoins.items.coins.SilverCoin;
import com.calrolix.xpcoins.items.games.CardDraw;
import com.calrolix.xpcoins.items.games.CardsHighLow;
import com.calrolix.xpcoins.items.games.DiceHighLow;
import com.calrolix.xpcoins.items.games.DoubleOrNothing;
import com.calrolix.xpcoins.items.games.LuckyDice;
import com.calrolix.xpcoins.items.games.OneHundred;
import com.calrolix.xpcoins.items.games.TwentyOneOrNine;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "xpcoins");

    //XP Coins
    public static final RegistryObject<Item> COPPER_COIN = ITEMS.register("copper_coin", CopperCoin::new);
    /**
     * Copper, silver, golden and platinum grant 10, 100, 500 and 1000 experience points when
     * redeemed, as CoinTest checks.
     */
    public static final RegistryObject<Item> SILVER_COIN = ITEMS.register("silver_coin", SilverCoin::new);
    public static final RegistryObject<Item> GOLDEN_COIN = ITEMS.register("golden_coin", GoldenCoin::new);
    public static final RegistryObject<Item> PLATINUM_COIN = ITEMS.register("platinum_coin", PlatinumCoin::new);

    /**
     * Mints the highest coin whose value does not exceed the player's points; for example, 499
     * points give a silver coin and leave 399, per CoinTest.
     */
    public static final RegistryObject<Item> COIN_PRESS = ITEMS.register("coin_press", CoinPress::new);
    public static final RegistryObject<Item> FORTUNE_COOKIE = ITEMS.register("fortune_cookie", FortuneCookie::new);

    //Minigames
    public static final RegistryObject<Item> ONE_HUNDRED = ITEMS.register("one_hundred", OneHundred::new);
    /**
     * Like ONE_HUNDRED above, each game refuses to play without an XP coin wagered in the off
     * hand.
     */
    public static final RegistryObject<Item> CARD_DRAW = ITEMS.register("card_draw", CardDraw::new);
    public static final RegistryObject<Item> LUCKY_DICE = ITEMS.register("lucky_dice", LuckyDice::new);
    public static final RegistryObject<Item> HIGH_LOW_DICE = ITEMS.register("high_low_dice", DiceHighLow::new);
    public static final RegistryObject<Item> HIGH_LOW_CARDS = ITEMS.register("high_low_cards", CardsHighLow::new);
    public static final RegistryObject<Item> DOUBLE_OR_NOTHING = ITEMS.register("double_or_nothing", DoubleOrNothing::new);
    public static final RegistryObject<Item> TWENTY_ONE_OR_NINE = ITEMS.register("twenty_one_or_nine", TwentyOneOrNine::new);
}
