// Stand-in for Minecraft's Entity: its type, world, position, id, crouching and item drops.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    private final UUID uniqueID = UUID.randomUUID();
    private boolean sneaking;

    public Entity(EntityType<?> entityTypeIn, World worldIn) {
        this.field_70170_p = worldIn;
    }

    /**
     * The position is fixed at 0, 64, 0 in this stub, unlike Minecraft, where these return the
     * entity's current coordinates.
     */
    public double func_226277_ct_() {
        return 0.0D;
    }

    public double func_226278_cu_() {
        return 64.0D;
    }

    public double func_226281_cx_() {
        return 0.0D;
    }

    public UUID func_110124_au() {
        return uniqueID;
    }

    public void func_145747_a(ITextComponent component, UUID senderUUID) {
    }

    public boolean func_213453_ef() {
        return sneaking;
    }

    public void func_226284_e_(boolean keyDownIn) {
        this.sneaking = keyDownIn;
    }

    /**
     * Always true here, whereas Minecraft's Entity counts as alive only until it is removed.
     */
    public boolean func_70089_S() {
        return true;
    }

    public boolean func_230279_az_() {
        return false;
    }

    public boolean func_70648_aU() {
        return false;
    }

    public ItemEntity func_199703_a(IItemProvider itemIn) {
        ItemStack stack = new ItemStack(itemIn);
        if (stack.func_190926_b() || field_70170_p.field_72995_K) {
            return null;
        }
        ItemEntity itemEntity = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), stack);
        field_70170_p.func_217376_c(itemEntity);
        return itemEntity;
    }
}
