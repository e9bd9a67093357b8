// Stand-in for Forge's GlobalEntityTypeAttributes: the attributes each living entity type is created with.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

/**
 * Only the player is registered here; the game maps every vanilla living entity type.
 */
public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();

    static {
        ATTRIBUTES.put(EntityType.PLAYER, LivingEntity.func_233639_cI_().func_233813_a_());
    }

    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> livingEntity) {
        return ATTRIBUTES.get(livingEntity);
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        ATTRIBUTES.put(type, map);
    }
}
