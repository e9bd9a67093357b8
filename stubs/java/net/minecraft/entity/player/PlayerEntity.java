// Stand-in for Minecraft's PlayerEntity: experience (total, level and progress), hands and inventory, chat received, creative mode, cooldowns and stats.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public int field_71067_cb;
    public int field_71068_ca;
    public float field_71106_cc;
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

    /** giveExperiencePoints: the total and the progress move by the points; the level follows the progress up or down. */
    public void func_195068_e(int score) {
        field_71106_cc += (float) score / func_71050_bK();
        field_71067_cb = Math.max(0, field_71067_cb + score);
        while (field_71106_cc < 0.0F) {
            float owed = field_71106_cc * func_71050_bK();
            boolean hadLevel = field_71068_ca > 0;
            func_82242_a(-1);
            field_71106_cc = hadLevel ? 1.0F + owed / func_71050_bK() : 0.0F;
        }
        while (field_71106_cc >= 1.0F) {
            float over = (field_71106_cc - 1.0F) * func_71050_bK();
            func_82242_a(1);
            field_71106_cc = over / func_71050_bK();
        }
    }

    /** addExperienceLevel, as enchanting or an anvil spends levels: the total stays; below level 0 everything is 0. */
    public void func_82242_a(int levels) {
        // The game also plays the level-up sound at every fifth level; none here.
        field_71068_ca += levels;
        if (field_71068_ca < 0) {
            field_71068_ca = 0;
            field_71106_cc = 0.0F;
            field_71067_cb = 0;
        }
    }

    /** xpBarCap: the points from this level to the next. */
    public int func_71050_bK() {
        return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2;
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

    /** dropItem: the stack as an item entity at the player. */
    public ItemEntity func_71019_a(ItemStack droppedItem, boolean traceItem) {
        // An empty stack still spawns here, where the game returns null; no pickup delay or motion
        // is set.
        ItemEntity itemEntity = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), droppedItem);
        field_70170_p.func_217376_c(itemEntity);
        return itemEntity;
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
