// Stand-in for Forge's ItemHandlerHelper: gives a player a copy of a stack, leaving the stack passed as it was; what does not fit drops at the player.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
        ItemStack rest = stack.func_77946_l();
        // No pickup sound plays here, while Forge plays one whenever any of the stack goes in.
        if (!player.field_71071_by.func_70441_a(rest)) {
            player.func_71019_a(rest, false);
        }
    }
}
