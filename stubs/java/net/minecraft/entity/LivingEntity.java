// Stand-in for Minecraft's LivingEntity: attributes looked up for its type, health, effects, hurt and death.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeModifierMap attributes;
    private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn) {
        super(type, worldIn);
        this.attributes = GlobalEntityTypeAttributes.func_233835_a_(type);
        if (attributes == null) {
            throw new IllegalStateException("Missing attributes for entity type " + type);
        }
        this.health = (float) func_233637_b_(Attributes.field_233818_a_);
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_()
                .func_233814_a_(Attributes.field_233818_a_)
                .func_233814_a_(Attributes.field_233821_d_)
                .func_233814_a_(Attributes.field_233826_i_);
    }

    public double func_233637_b_(Attribute attribute) {
        return attributes.func_233804_a_(attribute);
    }

    public Map<Effect, EffectInstance> func_193076_bZ() {
        return activePotions;
    }

    /**
     * This replaces any effect of the same kind and always returns true, unlike Minecraft, which
     * checks that the effect applies and merges it with an existing one.
     */
    public boolean func_195064_c(EffectInstance effectInstanceIn) {
        activePotions.put(effectInstanceIn.func_188419_a(), effectInstanceIn);
        return true;
    }

    protected int func_70693_a(PlayerEntity player) {
        return 0;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.GENERIC_HURT;
    }

    /** attackEntityFrom: a hit that leaves health plays the hurt sound; one that takes the last of it is a death. */
    public boolean func_70097_a(DamageSource source, float amount) {
        // The full amount is taken with no invulnerability, armour or hurt cooldown, and a hit on
        // an entity already at zero health runs the death again, where Minecraft ignores hits on a
        // dead entity.
        health -= amount;
        if (health <= 0.0F) {
            func_70645_a(source);
        } else {
            field_70170_p.func_184148_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), func_184601_bQ(source), SoundCategory.NEUTRAL, 1.0F, 1.0F);
        }
        return true;
    }

    /** onDeath: the Forge event, then the experience a player's kill drops. */
    public void func_70645_a(DamageSource cause) {
        // The death goes on whatever the event's result, where Minecraft's onDeath stops when a
        // handler cancels it.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause));
        if (cause.func_76346_g() instanceof PlayerEntity && !field_70170_p.field_72995_K) {
            int experience = func_70693_a((PlayerEntity) cause.func_76346_g());
            if (experience > 0) {
                field_70170_p.func_217376_c(new ExperienceOrbEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), experience));
            }
        }
    }

    @Override
    public boolean func_70089_S() {
        return health > 0.0F;
    }
}
