// Stand-in for Minecraft's Items: distinct vanilla items, named by their SRG fields.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_190931_a = register("air");
    public static final Item field_151021_T = register("field_151021_T");
    public static final Item field_151034_e = register("field_151034_e");
    public static final Item field_151037_a = register("field_151037_a");
    public static final Item field_151040_l = register("field_151040_l");
    public static final Item field_151042_j = register("field_151042_j");
    public static final Item field_151045_i = register("field_151045_i");
    public static final Item field_151057_cb = register("field_151057_cb");
    public static final Item field_151083_be = register("field_151083_be");
    public static final Item field_151106_aX = register("field_151106_aX");
    public static final Item field_151111_aL = register("field_151111_aL");
    public static final Item field_151113_aN = register("field_151113_aN");
    public static final Item field_151121_aF = register("field_151121_aF");
    public static final Item field_151124_az = register("field_151124_az");
    public static final Item field_151131_as = register("field_151131_as");
    public static final Item field_151133_ar = register("field_151133_ar");
    public static final Item field_151153_ao = register("field_151153_ao");
    public static final Item field_151175_af = register("field_151175_af");
    public static final Item field_185160_cR = register("field_185160_cR");
    public static final Item field_196097_bH = register("field_196097_bH");
    public static final Item field_196146_bx = register("field_196146_bx");
    public static final Item field_196152_dE = register("field_196152_dE");
    public static final Item field_196163_cv = register("field_196163_cv");
    public static final Item field_196168_dY = register("field_196168_dY");
    public static final Item field_196172_da = register("field_196172_da");
    public static final Item field_196176_de = register("field_196176_de");
    public static final Item field_203179_ao = register("field_203179_ao");
    public static final Item field_221582_j = register("field_221582_j");
    public static final Item field_221585_m = register("field_221585_m");
    public static final Item field_221651_bN = register("field_221651_bN");
    public static final Item field_221696_bj = register("field_221696_bj");
    public static final Item field_221732_cb = register("field_221732_cb");
    public static final Item field_221734_cc = register("field_221734_cc");
    public static final Item field_221755_dN = register("field_221755_dN");
    public static final Item field_221876_ev = register("field_221876_ev");
    public static final Item field_222070_lD = register("field_222070_lD");
    public static final Item field_222093_nt = register("field_222093_nt");
    public static final Item field_234758_kU_ = register("field_234758_kU_");
    public static final Item field_234775_qK_ = register("field_234775_qK_");
    public static final Item field_234795_rx_ = register("field_234795_rx_");

    private static Item register(String key) {
        // Default properties give every item here a stack limit of 64 and no group, unlike many
        // game items that stack to 1 or 16; each path is the field name, not the game's registry
        // path.
        return new Item(new Item.Properties()).setRegistryName(new ResourceLocation(key));
    }
}
