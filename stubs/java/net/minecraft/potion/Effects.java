// Stand-in for Minecraft's Effects: distinct effects, named by their SRG fields.
package net.minecraft.potion;

public class Effects {
    /**
     * Each effect here is only a name, without the game's type, colour or registration.
     */
    public static final Effect field_188425_z = new Effect("field_188425_z");
    public static final Effect field_220310_F = new Effect("field_220310_F");
    public static final Effect field_76420_g = new Effect("field_76420_g");
    public static final Effect field_76421_d = new Effect("field_76421_d");
    public static final Effect field_76422_e = new Effect("field_76422_e");
    public static final Effect field_76424_c = new Effect("field_76424_c");
    public static final Effect field_76428_l = new Effect("field_76428_l");
    public static final Effect field_76430_j = new Effect("field_76430_j");
    public static final Effect field_76431_k = new Effect("field_76431_k");
    public static final Effect field_76440_q = new Effect("field_76440_q");
    public static final Effect field_76441_p = new Effect("field_76441_p");
    public static final Effect field_76444_x = new Effect("field_76444_x");
}
