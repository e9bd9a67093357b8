package com.calrolix.xpcoins;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import standin.ModLoader;

/** The mod loaded through the loader, and one survival player with 0 XP and empty hands in a server world. */
final class Play {
    final World world;
    final PlayerEntity player;

    private Play(World world) {
        this.world = world;
        this.player = new PlayerEntity(world);
    }

    /**
     * Each call loads the mod again before making a new server world; join() shares the existing
     * world instead.
     */
    static Play start() throws Exception {
        ModLoader.load();
        return new Play(new World(false));
    }

    /** Another player on the same server. */
    Play join() {
        return new Play(world);
    }

    /** Loads config/xpcoins-common.toml content as the loader does; every key left out takes its default. */
    static void config(String toml) throws Exception {
        // The file is deleted as soon as loadConfig returns, so the loader must read it during the
        // call; if loading throws, the file is left behind.
        Path file = Files.createTempFile("xpcoins-common", ".toml");
        Files.write(file, toml.getBytes("UTF-8"));
        ModLoader.loadConfig(file);
        Files.delete(file);
    }

    /** A Random whose nextInt answers the given values in turn, repeating the last. */
    static Random scripted(int... values) {
        return new Random() {
            private int next;

            @Override
            public int nextInt(int bound) {
                // The bound is ignored, so scripted values must already lie in 0..bound-1 for the
                // code under test. Past the end of the script the last value repeats; an empty
                // script throws. Only nextInt(int) is scripted; the other methods stay random.
                return values[Math.min(next++, values.length - 1)];
            }
        };
    }

    Play tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.func_70071_h_();
        }
        return this;
    }

    Play hold(RegistryObject<Item> item, int count) {
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item.get(), count));
        return this;
    }

    Play wager(RegistryObject<Item> coin, int count) {
        // A null coin empties the off hand.
        player.func_184611_a(Hand.OFF_HAND, coin == null ? ItemStack.field_190927_a : new ItemStack(coin.get(), count));
        return this;
    }

    /** Right-click with the main hand as the game does: nothing while the item cools down. */
    Play use() {
        ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
        // An item still cooling down is not used at all.
        if (!player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            stack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
        }
        return this;
    }

    Play crouching(boolean crouching) {
        player.func_226284_e_(crouching);
        return this;
    }

    /** Everything the player holds or carries of one item. */
    int count(RegistryObject<Item> item) {
        // Counts the main inventory plus the off hand; armour slots are not counted.
        return Stream.concat(Stream.of(player.field_71071_by.field_70462_a), Stream.of(player.func_184586_b(Hand.OFF_HAND)))
                .filter(stack -> stack.func_77973_b() == item.get()).mapToInt(ItemStack::func_190916_E).sum();
    }

    /** The chat lines received since the last call, without colour codes. */
    String chat() {
        // Drops each section sign together with the character after it.
        String text = player.received.stream().map(line -> line.getString().replaceAll("\u00a7.", "")).collect(Collectors.joining("\n"));
        // Cleared so the next call returns only the lines received after this one.
        player.received.clear();
        return text;
    }

    /** The random that every item shares (Item.field_77697_d), to seed it. */
    static final class ItemRandom extends Item {
        /**
         * Every Item shares this instance, so seeding it here drives the random rolls of every
         * item in the test.
         */
        static final Random RANDOM = field_77697_d;

        private ItemRandom() {
            super(new Item.Properties());
        }
    }
}
