// Stand-in for Minecraft's Ingredient: only its factory; matching is the game's.
package net.minecraft.item.crafting;

import net.minecraft.util.IItemProvider;

public class Ingredient {
    public static Ingredient func_199804_a(IItemProvider... items) {
        // The items are ignored; the game's ingredient keeps them to test stacks.
        return new Ingredient();
    }
}
