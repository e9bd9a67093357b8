// Stand-in for Minecraft's DamageSource: what hurt an entity, and the player behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    private final Entity trueSource;

    private DamageSource(Entity trueSource) {
        this.trueSource = trueSource;
    }

    public static DamageSource func_76365_a(PlayerEntity player) {
        return new DamageSource(player);
    }

    public Entity func_76346_g() {
        return trueSource;
    }
}
