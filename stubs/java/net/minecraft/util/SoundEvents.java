// Stand-in for Minecraft's SoundEvents: distinct sounds named by their SRG fields.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent GENERIC_HURT = register("entity.generic.hurt");
    public static final SoundEvent field_187534_aX = register("field_187534_aX");
    public static final SoundEvent field_187686_e = register("field_187686_e");

    private static SoundEvent register(String key) {
        return new SoundEvent(new ResourceLocation(key));
    }
}
