/*
 * Defines the game bot mob: its attributes, its AI goals, its experience and hurt sound, and its
 * spawn setup. setCustomAttributes reads the configured health when the attribute map is built.
 * func_184651_r reads two config switches that decide whether the bot is drawn to players holding
 * coins and whether it flees players. Every bot shares the coin ingredient as one static constant.
 */
package com.calrolix.xpcoins.entities;

import com.calrolix.xpcoins.init.ModItems;
import com.calrolix.xpcoins.util.ConfigurationHandler;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class GameBotEntity extends CreatureEntity {
	/**
	 * The four .get() calls run when the class is first loaded, so the coin items must already be
	 * registered by then.
	 */
	private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(
			ModItems.COPPER_COIN.get(), ModItems.SILVER_COIN.get(), ModItems.GOLDEN_COIN.get(), ModItems.PLATINUM_COIN.get());

	public GameBotEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
		super(type, worldIn);
	}

	/**
	 * The first attribute gets twice the configured gamebotHealth, so a setting of 5 gives 10. The
	 * other two values are fixed at 0.2 and 4.0.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, ConfigurationHandler.ITEMS.gamebotHealth.get() * 2)
				.func_233815_a_(Attributes.field_233821_d_, 0.2F)
				.func_233815_a_(Attributes.field_233826_i_, 4.0D);
	}

	/**
	 * Lower numbers win when goals compete, so swimming (0) and panicking (1) take over from
	 * tempting, avoiding and looking. The config switches are read only here, so changing them
	 * later does not alter the goals of a bot already built.
	 */
	protected void func_184651_r() {
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 2.0D));
		if (ConfigurationHandler.ITEMS.gameBotTempt.get()) {
			this.field_70714_bg.func_75776_a(4,
					new TemptGoal(this, 1.2D, true, TEMPTATION_ITEMS));
		}
		if (ConfigurationHandler.ITEMS.gameBotRuns.get()) {
			this.field_70714_bg.func_75776_a(5, new AvoidPlayerGoal<>(this, PlayerEntity.class, 5.0F,
					0.8F, 1.3D));
		}
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 10.0F));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));

	}

	/**
	 * Wraps AvoidEntityGoal with a fixed predicate. The bot keeps away from matching entities
	 * within 5 blocks, moving at speed 0.8 when far and 1.3 when near.
	 */
	static class AvoidPlayerGoal<T extends LivingEntity> extends AvoidEntityGoal<T> {
		private final GameBotEntity botIn;

		public AvoidPlayerGoal(GameBotEntity botIn, Class<T> entityClassToAvoidIn, float avoidDistanceIn,
				double farSpeedIn, double nearSpeedIn) {
			super(botIn, entityClassToAvoidIn, avoidDistanceIn, farSpeedIn, nearSpeedIn,
					EntityPredicates.field_188444_d::test);
			this.botIn = botIn;
		}
	}

	/**
	 * nextInt(4) yields 0 to 3, so the result is between 2 and 5 inclusive.
	 */
	protected int func_70693_a(PlayerEntity player) {
		return 2 + this.field_70170_p.field_73012_v.nextInt(4);
	}

	/**
	 * Returns the same sound for every damage source.
	 */
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187686_e;
	}

	/**
	 * worldIn must be an IServerWorld or the cast throws ClassCastException. The data the parent
	 * returns is kept and passed back after the two extra calls run on the new bot.
	 */
	@Nullable
	public ILivingEntityData onInitialSpawn(World worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
											@Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		spawnDataIn = super.func_213386_a((IServerWorld) worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		func_230279_az_();
		func_70648_aU();
		return spawnDataIn;
	}
}
