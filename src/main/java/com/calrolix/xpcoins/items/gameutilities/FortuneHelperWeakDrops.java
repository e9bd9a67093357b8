/*
 * Picks one of 204 fixed fortunes at random for a player and turns it into rewards. The rewards
 * are a chat line tagged by tier, a call to func_195068_e with a tier-scaled random amount, an
 * optional item and an optional potion effect. The FORTUNE table is built once when the class
 * initialises, keyed 0 to 203, and getFortune is the only method that reads it. getFortune first
 * branches on the chosen entry's rarity, which writes the static effectAmplifier; the effect step
 * at the end reads that field, so the rarity branch must run before the EffectInstance is built.
 * The Random and effectAmplifier are static and shared by every call.
 */
package com.calrolix.xpcoins.items.gameutilities;

import com.calrolix.xpcoins.init.ModItems;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Everything here is static, so callers use FortuneHelperWeakDrops.getFortune directly without
 * creating an instance.
 */
public class FortuneHelperWeakDrops {
   /**
    * One shared generator serves both the table lookup and the random part of each tier's amount;
    * it is created once at class load, so every call continues the same sequence of draws.
    */
   private static final Random random = new Random();
   /**
    * Written by the rarity branch in getFortune and read later in the same call when the
    * EffectInstance is built: rarity 0 and 1 set 0, 2 sets 1, 3 and 4 set 2, 5 sets 3. Being
    * static, it keeps its value between calls, so a rarity outside 0 to 5 would match no branch
    * and leave the previous call's value in place.
    */
   private static int effectAmplifier;
   /**
    * Built once during class initialisation: Util.func_200696_a is handed a new HashMap and a
    * lambda that puts every entry into it, and the result is kept as FORTUNE. Each entry passes a
    * message, an ItemStack or null, an effect or null, and a tier number from 0 to 5. Keys must
    * stay contiguous from 0 because getFortune draws the key with random.nextInt(204). Adding key
    * 204 needs that bound raised to 205. A missing key makes FORTUNE.get return null, after which
    * fortune.getRarity() throws a NullPointerException.
    */
   private static final Map<Integer, Fortune> FORTUNE = Util.func_200696_a(Maps.newHashMap(), (coin) -> {
        // An entry with an item and a null effect: getFortune gives the item and skips both effect
        // branches, since each requires a non-null effect. Tier 2 here yields an amount of 75 to
        // 149 and sets amplifier 1, which goes unused because no effect is applied.
        coin.put(0, new Fortune("Gold is in your future.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 2));
        // An entry can carry both an item and an effect; both are applied, the item first. With
        // tier 1 the effect gets amplifier 0 and lasts 6000 ticks, because this effect is not one
        // of the two that take the short branch.
        coin.put(1, new Fortune("Most people never run far enough on their first wind to find out they've got a second.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), Effects.field_76424_c, 1));
        coin.put(2, new Fortune("The early bird gets the worm, but the second mouse gets the cheese.", null, Effects.field_76444_x, 1));
        // With both item and effect null, the only outcomes are the coloured message and the tier
        // amount, here 50 to 99 for tier 1.
        coin.put(3, new Fortune("Some days you are pigeon, some days you are statue. Today, bring umbrella.", null, null, 1));
        coin.put(4, new Fortune("The fortune you seek is in another cookie.", new ItemStack(ModItems.FORTUNE_COOKIE.get(), 1), null, 2));
        coin.put(5, new Fortune("Your reality check is about to bounce.", null, null, 2));
        coin.put(6, new Fortune("Tension is who you think you should be. Relaxation is who you are.", null, null, 1));
        coin.put(7, new Fortune("Everyone seems normal until you get to know them.", null, null, 1));
        coin.put(8, new Fortune("Only difference between a rut and a grave is depth.", null, null, 0));
        coin.put(9, new Fortune("Experience is what you have left when everything else is gone.", null, null, 2));
        coin.put(10, new Fortune("A closed mouth gathers no feet.", null, null, 1));
        coin.put(11, new Fortune("A conclusion is simply the place where you got tired of thinking.", null, null, 2));
        coin.put(12, new Fortune("A foolish man listens to his heart. A wise man listens to cookies.", new ItemStack(Items.field_151106_aX, 3), null, 2));
        coin.put(13, new Fortune("Your road to glory will be rocky but fulfilling.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 3));
        coin.put(14, new Fortune("Courage is not simply one of the virtues, but the form of every virtue at the testing point.", null, Effects.field_76420_g, 2));
        coin.put(15, new Fortune("Patience is your alley at the moment. Don't worry!", null, Effects.field_76422_e, 3));
        coin.put(16, new Fortune("Nothing is impossible to a willing heart.", null, null, 2));
        coin.put(17, new Fortune("Don't worry about money. The best things in life are free.", new ItemStack(ModItems.PLATINUM_COIN.get(), 1), null, 3));
        coin.put(18, new Fortune("Don't pursue happiness... create it.", null, null, 1));
        coin.put(19, new Fortune("If at first you don't succeed, skydiving not for you.", new ItemStack(ModItems.PLATINUM_COIN.get(), 1), null, 4));
        coin.put(20, new Fortune("Ninety-nine percent of all lawyers give the rest a bad name.", null, null, 0));
        coin.put(21, new Fortune("Easiest way to find lost object is buy replacement.", new ItemStack(ModItems.SILVER_COIN.get(), 3), null, 2));
        coin.put(22, new Fortune("Smart husband buys wife fine china. Then she not trust him to wash it.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 2));
        coin.put(23, new Fortune("Inside every old person is young person wondering what the hell happened.", null, Effects.field_76430_j, 1));
        coin.put(24, new Fortune("When chosen for jury duty, tell judge... fortune cookie say guilty!", null, null, 3));
        coin.put(25, new Fortune("Stop eating now. Food poisoning no fun.", null, Effects.field_76431_k, 1));
        coin.put(26, new Fortune("You are cleverly disguised as responsible adult.", null, null, 2));
        coin.put(27, new Fortune("Tomorrow at breakfast, listen carefully: do what rice krispies tell you to.", null, null, 1));
        coin.put(28, new Fortune("Drive like hell, you will get there.", null, Effects.field_76424_c, 2));
        coin.put(29, new Fortune("Hard work pays off in the future. Laziness pays off now.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 4));
        coin.put(30, new Fortune("You think it's a secret, but they know.", null, null, 1));
        coin.put(31, new Fortune("If a turtle doesn't have a shell, is it naked or homeless?", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 2));
        coin.put(32, new Fortune("Change is inevitable, except for vending machines.", null, null, 0));
        coin.put(33, new Fortune("Don't eat the paper. (Paper)", new ItemStack(Items.field_151121_aF, 32), null, 0));
        coin.put(34, new Fortune("You will die alone and poorly dressed.", null, null, 0));
        coin.put(35, new Fortune("A fanatic is one who can't change his mind and won't change the subject.", null, null, 0));
        coin.put(36, new Fortune("If you look back, you'll soon be going that way.", null, null, 0));
        coin.put(37, new Fortune("You will live long enough to open many fortune cookies.", new ItemStack(ModItems.FORTUNE_COOKIE.get(), 5), null, 2));
        coin.put(38, new Fortune("An alien of some sort will be appearing to you shortly.", null, null, 1));
        coin.put(39, new Fortune("Courage is not the absence of fear; it is the conquest of it.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 2));
        coin.put(40, new Fortune("Nothing is so much to be feared as fear.", null, null, 2));
        coin.put(41, new Fortune("All things are difficult before they are easy.", null, null, 1));
        coin.put(42, new Fortune("The real kindness comes from within you.", null, null, 2));
        coin.put(43, new Fortune("A ship in harbor is safe, but that's not why ships are built.", new ItemStack(Items.field_151124_az, 1), null, 2));
        coin.put(44, new Fortune("Person who eat fortune cookie get lousy dessert.", new ItemStack(ModItems.FORTUNE_COOKIE.get(), 1), null, 1));
        coin.put(45, new Fortune("Okay to look at past and future. Just don't stare.", null, null, 3));
        coin.put(46, new Fortune("Wise person needs either good manners or fast reflexes.", null, Effects.field_76422_e, 2));
        coin.put(47, new Fortune("You will soon have an out of money experience.", null, null, 0));
        coin.put(48, new Fortune("One tequila, two tequila, three tequila, floor.", null, Effects.field_76431_k, 2));
        coin.put(49, new Fortune("The older you get, the better you were.", null, null, 1));
        coin.put(50, new Fortune("Age is high price to pay for maturity.", null, null, 1));
        // One of the two effects sent down the 240-tick branch; at tier 0 the amplifier is 0, so
        // the effect runs at its lowest level for 12 seconds at 20 ticks per second.
        coin.put(51, new Fortune("Procrastination is art of keeping up with yesterday.", null, Effects.field_76421_d, 0));
        coin.put(52, new Fortune("A fool and his money are soon partying.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 2));
        coin.put(53, new Fortune("Do not mistake temptation for opportunity.", null, null, 2));
        coin.put(54, new Fortune("Flattery will go far tonight.", null, null, 3));
        coin.put(55, new Fortune("He who laughs at himself never runs out of things to laugh at.", null, null, 1));
        coin.put(56, new Fortune("He who laughs last is laughing at you.", null, null, 0));
        coin.put(57, new Fortune("He who throws dirt is losing ground. (DIRT)", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 1));
        coin.put(58, new Fortune("Some men dream of fortunes, others dream of cookies.", new ItemStack(Items.field_151106_aX, 64), null, 2));
        coin.put(59, new Fortune("Someone will invite you to a Karaoke party.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 3));
        coin.put(60, new Fortune("There is no mistake so great as that of being always right.", null, null, 0));
        coin.put(61, new Fortune("I am worth a fortune!", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 4));
        coin.put(62, new Fortune("You don't need strength to let go of something. What you really need is understanding.", null, Effects.field_76444_x, 2));
        coin.put(63, new Fortune("If you want the rainbow, you have to tolerate the rain.", new ItemStack(Items.field_151131_as, 1), null, 1));
        // The other effect that takes the 240-tick branch. Moving an entry's effect to or from
        // this one changes its duration between 6000 and 240 ticks without touching anything else
        // in the entry.
        coin.put(64, new Fortune("Fear is interest paid on a debt you may not owe.", null, Effects.field_76440_q, 0));
        coin.put(65, new Fortune("Hardly anyone knows how much is gained by ignoring the future.", null, null, 1));
        coin.put(66, new Fortune("The wise man is the one that makes you think that he is dumb.", null, null, 2));
        coin.put(67, new Fortune("The usefulness of a cup is in its emptiness.", new ItemStack(Items.field_151133_ar, 1), null, 0));
        coin.put(68, new Fortune("He who throws mud loses ground.", null, null, 0));
        coin.put(69, new Fortune("Success lies in the hands of those who wants it.", new ItemStack(ModItems.COPPER_COIN.get(), 15), null, 4));
        coin.put(70, new Fortune("To avoid criticism, do nothing, say nothing, be nothing.", null, Effects.field_76441_p, 1));
        coin.put(71, new Fortune("One that would have the fruit must climb the tree.", new ItemStack(Items.field_151034_e, 10), null, 1));
        coin.put(72, new Fortune("Probability of being seen directly proportional to stupidity of act.", null, null, 0));
        coin.put(73, new Fortune("He who dies with most toys, still dies.", new ItemStack(Items.field_196152_dE, 32), null, 2));
        coin.put(74, new Fortune("Person who rests on laurels gets thorn in backside.", null, null, 0));
        coin.put(75, new Fortune("Practice safe eating. Always use condiments.", new ItemStack(Items.field_151083_be, 7), null, 1));
        coin.put(76, new Fortune("Person who give self-haircut after rice wine will be buzzed.", null, null, 1));
        coin.put(77, new Fortune("Politicians are like diapers: change often, and for same reason.", null, null, 1));
        coin.put(78, new Fortune("Atheism no fun. No holidays.", null, null, 0));
        coin.put(79, new Fortune("Fat person not afraid of heights... afraid of widths.", null, null, 1));
        coin.put(80, new Fortune("If you have kleptomania. Take something for it.", new ItemStack(ModItems.COIN_PRESS.get(), 1), null, 2));
        coin.put(81, new Fortune("When marriage outlawed, only outlaws have in-laws.", null, null, 0));
        // Same message as key 58, but with 10 of the item instead of 64 and tier 1 instead of 2.
        // The text therefore appears with probability 2 in 204, and which reward comes with it
        // depends on which of the two keys is drawn.
        coin.put(82, new Fortune("Some men dream of fortunes, others dream of cookies.", new ItemStack(Items.field_151106_aX, 10), null, 1));
        coin.put(83, new Fortune("The greatest danger could be your stupidity.", null, null, 0));
        coin.put(84, new Fortune("We don't know the future, but here's a cookie.", new ItemStack(Items.field_151106_aX, 1), null, 1));
        coin.put(85, new Fortune("The world may be your oyster, but it doesn't mean you'll get its pearl.", null, null, 1));
        coin.put(86, new Fortune("You will be hungry again in one hour.", new ItemStack(Items.field_151113_aN, 1), null, 1));
        coin.put(87, new Fortune("Fortune not found? Abort, Retry, Ignore.", new ItemStack(ModItems.FORTUNE_COOKIE.get(), 1), null, 2));
        coin.put(88, new Fortune("Help! I am being held prisoner in a fortune cookie factory.", new ItemStack(ModItems.FORTUNE_COOKIE.get(), 1), null, 4));
        coin.put(89, new Fortune("It's about time I got out of that cookie.", new ItemStack(Items.field_151106_aX, 1), null, 2));
        coin.put(90, new Fortune("It takes less time to do a thing right than it does to explain why you did it wrong.", null, null, 1));
        coin.put(91, new Fortune("Big journeys begin with a single step.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 2));
        coin.put(92, new Fortune("Of all our human resources, the most precious is the desire to improve.", null, null, 2));
        coin.put(93, new Fortune("Do the thing you fear, and the death of fear is certain.", null, null, 1));
        coin.put(94, new Fortune("The cake is a lie!", new ItemStack(Items.field_222070_lD, 1), null, 2));
        coin.put(95, new Fortune("There is no spoon!", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 2));
        coin.put(96, new Fortune("At times, it is better to know when to exit than when to enter.", null, null, 1));
        coin.put(97, new Fortune("Bad luck and misfortune will follow you.", null, null, 0));
        coin.put(98, new Fortune("There are big changes ahead of you.  They will be good ones!", new ItemStack(Items.field_151042_j, 10), null, 1));
        coin.put(99, new Fortune("Old friends make best friends", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 3));
        coin.put(100, new Fortune("You will soon witness a miracle", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 3));
        coin.put(101, new Fortune("Your emotional nature is strong and sensitive", null, null, 0));
        coin.put(102, new Fortune("You will travel to many exotic places in your lifetime.", null, null, 2));
        coin.put(103, new Fortune("The best is yet to come.", null, null, 0));
        coin.put(104, new Fortune("You have the deepest interest in all that is artistic.", null, null, 0));
        coin.put(105, new Fortune("You love peace.", null, null, 0));
        coin.put(106, new Fortune("Minor aches today are likely to pay off handsomely tomorrow.", null, null, 0));
        coin.put(107, new Fortune("The secret to staying young is good health and lying about your age.", null, null, 2));
        coin.put(108, new Fortune("No matter what your past has been, you a have a spotless future.", null, null, 0));
        coin.put(109, new Fortune("Love is as necessary as food and shelter.", null, null, 1));
        coin.put(110, new Fortune("The pleasure of what you enjoy is lost by wanting more.", null, null, 0));
        coin.put(111, new Fortune("Adjust finances, make budgets, to improve you standing.", null, null, 0));
        coin.put(112, new Fortune("Everything will now come your way.", null, null, 3));
        coin.put(113, new Fortune("Everyday is a new day, but tomorrow is never promised.", null, null, 1));
        coin.put(114, new Fortune("A stranger is a friend you have not spoken to yet.", null, null, 1));
        coin.put(115, new Fortune("Time may fly by, but memories do not.", new ItemStack(Items.field_151113_aN, 1), null, 1));
        coin.put(116, new Fortune("What some call stubbornness, others call persistence.", null, null, 0));
        coin.put(117, new Fortune("Patience is a virtue, unless its against a brick wall.", new ItemStack(Items.field_221755_dN, 6), null, 1));
        coin.put(118, new Fortune("Ask yourself if what you are doing today is getting you closer to where you want to be tomorrow.", null, null, 2));
        coin.put(119, new Fortune("Now these three remain, faith, hope, and love. The greatest of these is love.", null, null, 3));
        coin.put(120, new Fortune("The important thing is to never stop questioning.", null, null, 2));
        coin.put(121, new Fortune("You will think for yourself when you stop letting others think for you", null, null, 2));
        coin.put(122, new Fortune("The days that make us happy make us wise.", null, null, 1));
        coin.put(123, new Fortune("Go confidently in the direction of your dreams.", null, null, 0));
        coin.put(124, new Fortune("A cheerful message is on its way to you.", null, null, 1));
        coin.put(125, new Fortune("Life does not get better by chance. It gets better by change.", null, null, 0));
        coin.put(126, new Fortune("You create enthusiasm around you.", null, null, 2));
        coin.put(127, new Fortune("Present your best ideas today to an eager and welcoming audience.", null, null, 1));
        coin.put(128, new Fortune("Instead of worrying and agonizing, move ahead constructively.", null, null, 0));
        coin.put(129, new Fortune("Soon, a visitor shall delight you.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 3));
        coin.put(130, new Fortune("Circumstance does not make the man; it reveals him to himself.", null, null, 0));
        coin.put(131, new Fortune("Put your unhappiness aside. Life is beautiful, be happy.", null, null, 2));
        coin.put(132, new Fortune("You will take a pleasant journey to a place far away.", null, Effects.field_76424_c, 2));
        coin.put(133, new Fortune("Land is always on the mind of a flying bird.", null, null, 0));
        coin.put(134, new Fortune("It may be those who do most, dream most", new ItemStack(Items.field_196146_bx, 1), null, 2));
        coin.put(135, new Fortune("Before you can be reborn you must die.", null, null, 0));
        coin.put(136, new Fortune("At this very moment you can change the rest of your life.", null, null, 3));
        coin.put(137, new Fortune("A golden egg of opportunity falls into your lap this month.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 3));
        coin.put(138, new Fortune("You will be sharing great news with all people you love", null, null, 1));
        coin.put(139, new Fortune("An admirer is concealing their affection for you.", null, null, 0));
        coin.put(140, new Fortune("What breaks in a moment may take years to mend.", null, Effects.field_76428_l, 2));
        coin.put(141, new Fortune("You are worth loving, you are also worth the effort it takes to love you", null, null, 4));
        coin.put(142, new Fortune("Live like you are on the bottom, even if you are on the top.", null, null, 1));
        coin.put(143, new Fortune("You are given the chance to take part in an exciting adventure.", null, null, 2));
        coin.put(144, new Fortune("Your worst enemy has a crush on you!", null, null, 0));
        coin.put(145, new Fortune("There is a prospect of a thrilling time ahead for you.", null, null, 2));
        coin.put(146, new Fortune("You are broad minded and socially active.", null, null, 0));
        coin.put(147, new Fortune("Never upset the driver of the car you're in. They're the master of your destiny until you get home.", null, null, 1));
        coin.put(148, new Fortune("Integrity is doing the right thing, even if nobody is watching.", null, null, 0));
        coin.put(149, new Fortune("The cooler you think you are the dumber you look", null, null, 0));
        // Identical to key 146, so this message is drawn twice as often as a single entry: 2 in
        // 204 instead of 1 in 204.
        coin.put(150, new Fortune("You are broad minded and socially active.", null, null, 0));
        coin.put(151, new Fortune("We cannot change the direction of the wind, but we can adjust our sails.", null, null, 1));
        coin.put(152, new Fortune("Your golden opportunity is coming shortly.", new ItemStack(Items.field_151153_ao, 3), null, 2));
        coin.put(153, new Fortune("A kiss is not a kiss without the heart.", null, null, 1));
        coin.put(154, new Fortune("You can open doors with your charm and patience.", null, null, 0));
        coin.put(155, new Fortune("The simplest answer is to act.", null, null, 2));
        coin.put(156, new Fortune("Ask yourself if what you are doing today is getting you closer to where you want to be tomorrow.", null, null, 1));
        coin.put(157, new Fortune("Be calm when confronting an emergency crisis.", null, Effects.field_76444_x, 2));
        coin.put(158, new Fortune("Compassion is a way of being.", null, null, 1));
        coin.put(159, new Fortune("He who seeks will find.", new ItemStack(Items.field_151111_aL, 1), null, 3));
        coin.put(160, new Fortune("Your fortune is as sweet as a cookie.", new ItemStack(ModItems.FORTUNE_COOKIE.get(), 3), null, 2));
        coin.put(161, new Fortune("I have a dream....Time to go to bed.", new ItemStack(Items.field_196097_bH, 1), null, 2));
        coin.put(162, new Fortune("For success today look first to yourself.", null, null, 1));
        coin.put(163, new Fortune("When in doubt, let your instincts guide you.", null, null, 2));
        coin.put(164, new Fortune("People who are late are often happier than those who have to wait for them.", null, null, 0));
        coin.put(165, new Fortune("You will be called to fill a position of high honor and responsibility.", null, null, 0));
        coin.put(166, new Fortune("A merry heart does good like a medicine.", null, null, 1));
        coin.put(167, new Fortune("Difficulty at the beginning usually means ease at the end.", null, null, 0));
        coin.put(168, new Fortune("Love is free. Lust will cost you everything you have.", null, null, 0));
        coin.put(169, new Fortune("Be direct,usually one can accomplish more that way.", null, null, 0));
        coin.put(170, new Fortune("Good health will be yours for a long time.", null, Effects.field_76428_l, 2));
        coin.put(171, new Fortune("You will make many changes before settling down happily.", new ItemStack(Items.field_221734_cc, 1), null, 1));
        coin.put(172, new Fortune("If you want the rainbow, then you have to tolerate the rain.", null, null, 2));
        coin.put(173, new Fortune("Ones always regrets what could have done. Remember for next time.", null, null, 1));
        coin.put(174, new Fortune("The greatest risk is not taking one.", null, null, 2));
        coin.put(175, new Fortune("A dream you have will come true", null, null, 1));
        coin.put(176, new Fortune("Today you shed your last tear. Tomorrow fortune knocks at your door.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 4));
        coin.put(177, new Fortune("Do not let what you do not have prevent you from using what you do have.", null, null, 0));
        coin.put(178, new Fortune("The problem with resisting temptation is that it may never come again.", null, null, 0));
        coin.put(179, new Fortune("Stop wishing. Start doing.", null, Effects.field_76422_e, 3));
        coin.put(180, new Fortune("Rarely do great beauty and great virtue dwell together as they do in you.", new ItemStack(Items.field_151057_cb, 1), null, 1));
        coin.put(181, new Fortune("No distance is too far, if two hearts are tied together.", null, Effects.field_76428_l, 2));
        coin.put(182, new Fortune("You will conquer obstacles to achieve success.", null, null, 0));
        coin.put(183, new Fortune("Money will come to you when you are doing the right thing.", null, Effects.field_188425_z, 2));
        coin.put(184, new Fortune("You may be disappointed if you fail, but you are doomed if you don't try.", null, null, 0));
        coin.put(185, new Fortune("It is better to have a hen tomorrow than an egg today.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 1));
        coin.put(186, new Fortune("If you have something good in your life, don't let it go!", null, null, 0));
        coin.put(187, new Fortune("Life is too short to waste time hating anyone.", null, null, 0));
        coin.put(188, new Fortune("A single conversation with a wise man is better than ten years of study.", new ItemStack(Items.field_221651_bN, 5), null, 0));
        coin.put(189, new Fortune("Do what is right, not what you should.", null, null, 0));
        coin.put(190, new Fortune("To determine whether someone is beautiful is not by looking at their appearance, but their heart.", null, null, 0));
        coin.put(191, new Fortune("Your smile brings happiness to everyone you meet.", null, null, 0));
        coin.put(192, new Fortune("Everyone agrees you are the best.", null, null, 0));
        coin.put(193, new Fortune("Laughter is the shortest distance between two people.", null, null, 0));
        coin.put(194, new Fortune("Your many hidden talents will become obvious to those around you.", null, null, 0));
        coin.put(195, new Fortune("Sing and rejoice, fortune is smiling on you.", new ItemStack(ModItems.GOLDEN_COIN.get(), 1), null, 2));
        coin.put(196, new Fortune("Stay true to those who would do the same for you.", null, null, 0));
        coin.put(197, new Fortune("Tell them what you really think. Otherwise, nothing will change.", null, null, 0));
        coin.put(198, new Fortune("Do not be overly judgemental of your loved one's intentions or actions.", null, null, 0));
        coin.put(199, new Fortune("You are the controller of your destiny.", null, null, 0));
        coin.put(200, new Fortune("Before trying to please others think of what makes you happy.", null, null, 0));
        // Keys 201 to 203 are the only tier-5 entries, so a legendary roll happens with
        // probability 3 in 204, about 1.5 percent. Each pays 1000 to 1999 from the tier branch,
        // gives the item, and applies the effect with amplifier 3 for 6000 ticks.
        coin.put(201, new Fortune("You are a hero to someone!", new ItemStack(ModItems.PLATINUM_COIN.get(), 3), Effects.field_220310_F, 5));
		coin.put(202, new Fortune("The gods have smiled upon you!", new ItemStack(ModItems.PLATINUM_COIN.get(), 3), Effects.field_220310_F, 5));
		coin.put(203, new Fortune("May all your trades be great!", new ItemStack(ModItems.PLATINUM_COIN.get(), 3), Effects.field_220310_F, 5));
    });

   /**
    * Resolves one random fortune for playerIn in a fixed order: lookup, tier branch (message,
    * amount, amplifier), item, then effect. playerIn is used at every step, so it must not be
    * null. Calls share nothing with earlier ones except the static random and effectAmplifier.
    */
   public static void getFortune(PlayerEntity playerIn) {
      // nextInt(204) returns 0 to 203 inclusive, each equally likely, which matches the table's
      // keys. The chance of a tier is therefore the number of entries carrying it divided by 204.
      Fortune fortune = FORTUNE.get(random.nextInt(204));
      // Read once and compared against each tier in turn. Since it holds a single value, at most
      // one of the six blocks below runs even though they are separate if statements rather than
      // an else-if chain.
      int rarity = fortune.getRarity();
      String msg1;
      if (rarity == 0) {
         // Each tier prefixes its label with a TextFormatting colour code, so the whole line,
         // label and message, shows in that tier's colour: white, green, blue, light purple, dark
         // purple and gold from tier 0 to 5.
         msg1 = TextFormatting.WHITE + "Common Fortune Cookie: " + fortune.getFortune();
         playerIn.func_145747_a(new StringTextComponent(msg1), playerIn.func_110124_au());
         // Base plus random.nextInt(base) gives an amount from the base up to twice the base minus
         // one; for tier 0 that is 10 plus 0 to 9, so 10 to 19. Every tier below follows the same
         // pattern.
         playerIn.func_195068_e(10 + random.nextInt(10));
         // Tiers 0 and 1 both leave the effect at amplifier 0, its lowest level.
         effectAmplifier = 0;
      }

      // Tier 1 differs from tier 0 only in colour, label and the size of the amount, since its
      // amplifier is also 0.
      if (rarity == 1) {
         msg1 = TextFormatting.GREEN + "Uncommon Fortune Cookie: " + fortune.getFortune();
         playerIn.func_145747_a(new StringTextComponent(msg1), playerIn.func_110124_au());
         // 50 plus 0 to 49, so 50 to 99.
         playerIn.func_195068_e(50 + random.nextInt(50));
         effectAmplifier = 0;
      }

      if (rarity == 2) {
         msg1 = TextFormatting.BLUE + "Rare Fortune Cookie: " + fortune.getFortune();
         playerIn.func_145747_a(new StringTextComponent(msg1), playerIn.func_110124_au());
         // 75 to 149; for example a draw of 20 from nextInt(75) passes 95.
         playerIn.func_195068_e(75 + random.nextInt(75));
         // Amplifier 1 applies the effect one level above its base level.
         effectAmplifier = 1;
      }

      if (rarity == 3) {
         msg1 = TextFormatting.LIGHT_PURPLE + "Very Rare Fortune Cookie: " + fortune.getFortune();
         playerIn.func_145747_a(new StringTextComponent(msg1), playerIn.func_110124_au());
         // 100 plus 0 to 99, so 100 to 199.
         playerIn.func_195068_e(100 + random.nextInt(100));
         // Tiers 3 and 4 share amplifier 2 and differ only in colour, label and amount.
         effectAmplifier = 2;
      }

      if (rarity == 4) {
         msg1 = TextFormatting.DARK_PURPLE + "Extremely Rare Fortune Cookie: " + fortune.getFortune();
         playerIn.func_145747_a(new StringTextComponent(msg1), playerIn.func_110124_au());
         // 500 to 999, five times tier 3's base even though the amplifier stays the same.
         playerIn.func_195068_e(500 + random.nextInt(500));
         effectAmplifier = 2;
      }

      // Only keys 201, 202 and 203 carry tier 5, so this block runs for about 3 of every 204
      // calls.
      if (rarity == 5) {
         msg1 = TextFormatting.GOLD + "Legendary Fortune Cookie: " + fortune.getFortune();
         playerIn.func_145747_a(new StringTextComponent(msg1), playerIn.func_110124_au());
         // 1000 to 1999, the largest range in this method.
         playerIn.func_195068_e(1000 + random.nextInt(1000));
         // The highest amplifier set here.
         effectAmplifier = 3;
      }

      // Runs after the tier block whatever the rarity, and only when the entry has an item.
      if (fortune.getItem() != null) {
         // Forge's ItemHandlerHelper.giveItemToPlayer hands over the stack with the count fixed in
         // the table entry, for example 3 for key 12 or 64 for key 58.
         ItemHandlerHelper.giveItemToPlayer(playerIn, fortune.getItem());
      }

      // These two effects only get a short duration; all others last much longer.
      if (fortune.getEffects() != null && fortune.getEffects() != Effects.field_76440_q && fortune.getEffects() != Effects.field_76421_d) {
    	  // Every non-null effect other than the two excluded ones lasts 6000 ticks, five minutes
    	  // at 20 ticks per second, at the amplifier the tier block just set; for key 201 that is
    	  // amplifier 3.
    	  playerIn.func_195064_c(new EffectInstance(fortune.getEffects(), 6000, effectAmplifier));
      } else if (fortune.getEffects() != null) {
    	  // Reached only for a non-null effect that is one of the two excluded ones, giving 240
    	  // ticks. Both entries that use them are tier 0, so they run at amplifier 0.
    	  playerIn.func_195064_c(new EffectInstance(fortune.getEffects(), 240, effectAmplifier));
      }

   }
}
