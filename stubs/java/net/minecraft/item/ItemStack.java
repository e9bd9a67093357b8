// Stand-in for Minecraft's ItemStack: an item, a count and a tag; an empty stack's item is air.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int increment) {
        func_190920_e(count + increment);
    }

    public void func_190918_g(int decrement) {
        func_190917_f(-decrement);
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public ItemStack func_77946_l() {
        // The tag is left behind here; the game's copy also copies the tag.
        return func_190926_b() ? field_190927_a : new ItemStack(item, count);
    }

    /** getOrCreateTag */
    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public void func_77945_a(World worldIn, Entity entityIn, int inventorySlot, boolean isCurrentItem) {
        if (!func_190926_b()) {
            item.func_77663_a(this, worldIn, entityIn, inventorySlot, isCurrentItem);
        }
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
}
