// Stand-in for Forge's ItemHandlerHelper: gives a player a copy of a stack, leaving the stack passed as it was.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
        player.field_71071_by.func_70441_a(stack.func_77946_l());
    }
}
