// Stand-in for Minecraft's ExperienceOrbEntity: an orb worth some experience.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
    public final int field_70530_e;

    public ExperienceOrbEntity(World worldIn, double x, double y, double z, int expValue) {
        // Type is null and the position unused; the game's orb has both.
        super(null, worldIn);
        this.field_70530_e = expValue;
    }
}
