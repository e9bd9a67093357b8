package com.calrolix.xpcoins;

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
    final World world = new World(false);
    final PlayerEntity player = new PlayerEntity(world);

    private Play() {
    }

    static Play start() throws Exception {
        ModLoader.load();
        return new Play();
    }

    Play hold(RegistryObject<Item> item, int count) {
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item.get(), count));
        return this;
    }

    Play wager(RegistryObject<Item> coin, int count) {
        player.func_184611_a(Hand.OFF_HAND, new ItemStack(coin.get(), count));
        return this;
    }

    /** Right-click with the main hand as the game does: nothing while the item cools down. */
    Play use() {
        ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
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
        return Stream.concat(Stream.of(player.field_71071_by.field_70462_a), Stream.of(player.func_184586_b(Hand.OFF_HAND)))
                .filter(stack -> stack.func_77973_b() == item.get()).mapToInt(ItemStack::func_190916_E).sum();
    }

    /** The chat lines received since the last call, without colour codes. */
    String chat() {
        String text = player.received.stream().map(line -> line.getString().replaceAll("\u00a7.", "")).collect(Collectors.joining("\n"));
        player.received.clear();
        return text;
    }
}
