/*
 * Opens fortune cookies on fresh players and checks, for each fortune message, that the experience
 * falls within the rarity's range and that the gift is always the same. It covers both the normal
 * and the weak fortune tables. draws builds a map from each fortune to what it left behind, and
 * the tests look up single fortunes in that map.
 */
package com.calrolix.xpcoins;

import static com.calrolix.xpcoins.init.ModItems.FORTUNE_COOKIE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FortuneTest {
    private static final List<String> RARITIES = Arrays.asList("Common", "Uncommon", "Rare", "Very Rare", "Extremely Rare", "Legendary");
    /**
     * Runs parallel to RARITIES: a fortune of that rarity must grant at least LEAST_XP and less
     * than twice it, so Rare gives 75 to 149 points.
     */
    private static final int[] LEAST_XP = {10, 50, 75, 100, 500, 1000};

    @AfterEach
    void defaults() throws Exception {
        Play.config("");
    }

    @Test
    void aCookieGivesAFortuneWithItsRaritysExperienceItsItemAndEffectAndIsUsedUp() throws Exception {
        Map<String, String> gifts = draws();
        // An empty gift means field_70462_a held nothing and func_193076_bZ was empty, so the
        // cookie itself is gone. Each get here needs its fortune to have come up among draws' 3000
        // openings.
        assertEquals("", gifts.get("Common Fortune Cookie: Only difference between a rut and a grave is depth."), "the cookie is used up");
        assertEquals("3 golden_coin", gifts.get("Rare Fortune Cookie: Gold is in your future."));
        assertEquals("1 field_151021_T; field_76424_c x 6000, amplifier 0",
                gifts.get("Uncommon Fortune Cookie: Most people never run far enough on their first wind to find out they've got a second."));
        assertEquals("; field_76421_d x 240, amplifier 0", gifts.get("Common Fortune Cookie: Procrastination is art of keeping up with yesterday."));

        Play play = Play.start().hold(FORTUNE_COOKIE, 1);
        play.player.field_71075_bZ.field_75098_d = true;
        play.use();
        assertTrue(play.count(FORTUNE_COOKIE) >= 1, "not used up in creative");
    }

    @Test
    void theWeakFortuneSwitchGivesTheWeakTable() throws Exception {
        // Under this switch, the same fortunes give fewer golden coins or a golden coin in place
        // of an item.
        Play.config("[\"Fortune Cookie Options\"]\n\"Fortune Cookies no longer drop Great Items\" = true\n");
        Map<String, String> gifts = draws();
        assertEquals("1 golden_coin", gifts.get("Rare Fortune Cookie: Gold is in your future."));
        assertEquals("1 golden_coin; field_76424_c x 6000, amplifier 0",
                gifts.get("Uncommon Fortune Cookie: Most people never run far enough on their first wind to find out they've got a second."));
    }

    /** Opens 3000 cookies, each by a new player, and gives what each fortune left in the inventory: the same every time it comes up. */
    private static Map<String, String> draws() throws Exception {
        Map<String, String> gifts = new HashMap<>();
        for (int i = 0; i < 3000; i++) {
            Play play = Play.start().hold(FORTUNE_COOKIE, 1);
            play.use();
            String fortune = play.chat();
            // group(1) is the rarity word before Fortune Cookie, used to index LEAST_XP.
            Matcher rarity = Pattern.compile("(.+) Fortune Cookie: .+").matcher(fortune);
            assertTrue(rarity.matches(), fortune);
            int least = LEAST_XP[RARITIES.indexOf(rarity.group(1))];
            assertTrue(play.player.field_71067_cb >= least && play.player.field_71067_cb < 2 * least, fortune + ": " + play.player.field_71067_cb + " XP");
            // The gift text is every non-empty stack, then the values of func_193076_bZ after a
            // semicolon.
            String gift = Stream.of(play.player.field_71071_by.field_70462_a).filter(stack -> !stack.func_190926_b()).map(Object::toString)
                    .collect(Collectors.joining(", "));
            if (!play.player.func_193076_bZ().isEmpty()) {
                gift += "; " + play.player.func_193076_bZ().values().stream().map(Object::toString).collect(Collectors.joining(", "));
            }
            // putIfAbsent keeps the first gift seen for each fortune, and every later draw of it
            // must match.
            String before = gifts.putIfAbsent(fortune, gift);
            assertTrue(before == null || before.equals(gift), fortune + " gave " + before + " then " + gift);
        }
        return gifts;
    }
}
