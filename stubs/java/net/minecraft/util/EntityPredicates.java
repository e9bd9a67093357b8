// Stand-in for Minecraft's EntityPredicates: the stand-in has no spectators, so every entity passes NOT_SPECTATING.
package net.minecraft.util;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;

public class EntityPredicates {
    public static final Predicate<Entity> field_188444_d = entity -> true;
}
