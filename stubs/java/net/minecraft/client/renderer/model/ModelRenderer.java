// Stand-in for Minecraft's ModelRenderer: a model part that counts the boxes it draws instead of drawing them.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
    /** Boxes drawn by every part since it was last set to 0: what the stand-in shows of a render. */
    public static int boxesDrawn;

    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    private int boxes;

    public ModelRenderer(Model model) {
    }

    /**
     * The rotation point is dropped here, unlike Minecraft, which stores it.
     */
    public void func_78793_a(float x, float y, float z) {
    }

    public ModelRenderer func_78784_a(int u, int v) {
        return this;
    }

    public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
        boxes++;
        return this;
    }

    public void func_228308_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn) {
        boxesDrawn += boxes;
    }
}
