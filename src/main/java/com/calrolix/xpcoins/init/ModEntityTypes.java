/*
 * Declares the gamebot entity type on a deferred register in the xpcoins namespace, as a creature
 * whose id string is xpcoins:gamebot. At 16 pixels per block, the model's 8 by 14 pixels give the
 * 0.5 by 0.875 size.
 */
package com.calrolix.xpcoins.init;

import com.calrolix.xpcoins.entities.GameBotEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntityTypes {
    /**
     * XPCoins attaches this register to the mod bus, and the type's lambda runs only when
     * registration fires.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "xpcoins");

    // Sized to GameBotModel: 8 pixels wide, 14 pixels tall
    public static final RegistryObject<EntityType<GameBotEntity>> GAMEBOT = ENTITY_TYPES.register("gamebot",
            () -> EntityType.Builder.func_220322_a(GameBotEntity::new, EntityClassification.CREATURE)
                    .func_220321_a(0.5F, 0.875F)
                    .func_206830_a(new ResourceLocation("xpcoins", "gamebot").toString()));
}
