// Stand-in for Minecraft's PlayerEntity: experience, hands and inventory, chat received, creative mode, cooldowns and stats.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public int field_71067_cb;
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    /** The chat lines this player has been sent, in order. */
    public final List<ITextComponent> received = new ArrayList<>();
    public final Map<Stat<?>, Integer> stats = new LinkedHashMap<>();
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    public PlayerEntity(World worldIn) {
        super(EntityType.PLAYER, worldIn);
    }

    /** tick: cooldowns run down and every stack gets its inventoryTick. */
    public void func_70071_h_() {
        cooldownTracker.func_185144_a();
        field_71071_by.func_70429_k();
    }

    public void func_195068_e(int score) {
        field_71067_cb = Math.max(0, field_71067_cb + score);
    }

    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? field_71071_by.field_70462_a[field_71071_by.field_70461_c] : field_71071_by.field_184439_c[0];
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) {
            field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
        } else {
            field_71071_by.field_184439_c[0] = stack;
        }
    }

    public boolean func_191521_c(ItemStack itemStackIn) {
        return field_71071_by.func_70441_a(itemStackIn);
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    public void func_71029_a(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
        received.add(component);
    }
}
