// Stand-in for Minecraft's PlayerInventory: 36 slots and the off hand; stacks merge as in the game (main hand, off hand, then the slots).
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final ItemStack[] field_70462_a = new ItemStack[36];
    public final ItemStack[] field_184439_c = {ItemStack.field_190927_a};
    public int field_70461_c;
    private final PlayerEntity player;

    public PlayerInventory(PlayerEntity playerIn) {
        this.player = playerIn;
        Arrays.fill(field_70462_a, ItemStack.field_190927_a);
    }

    /** addItemStackToInventory: moves the stack's items in; what does not fit stays in the stack. */
    public boolean func_70441_a(ItemStack stack) {
        ItemStack[] merge = new ItemStack[38];
        merge[0] = field_70462_a[field_70461_c];
        merge[1] = field_184439_c[0];
        System.arraycopy(field_70462_a, 0, merge, 2, 36);
        for (ItemStack slot : merge) {
            if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b()) {
                int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                if (moved > 0) {
                    slot.func_190917_f(moved);
                    stack.func_190918_g(moved);
                }
            }
        }
        for (int i = 0; i < field_70462_a.length && !stack.func_190926_b(); i++) {
            if (field_70462_a[i].func_190926_b()) {
                int moved = Math.min(stack.func_190916_E(), stack.func_77976_d());
                field_70462_a[i] = new ItemStack(stack.func_77973_b(), moved);
                stack.func_190918_g(moved);
            }
        }
        // The game returns true once any items moved.
        return stack.func_190926_b();
    }

    /** tick: every stack gets its inventoryTick. */
    public void func_70429_k() {
        for (int i = 0; i < field_70462_a.length; i++) {
            field_70462_a[i].func_77945_a(player.field_70170_p, player, i, field_70461_c == i);
        }
        // The game ticks the off hand as slot 0.
        field_184439_c[0].func_77945_a(player.field_70170_p, player, 40, false);
    }
}
