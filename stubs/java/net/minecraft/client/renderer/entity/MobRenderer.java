// Stand-in for Minecraft's MobRenderer (with LivingRenderer's part): poses the model from the mob and renders it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M field_77045_g;

    public MobRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
    }

    /**
     * Unlike Minecraft, this poses the model with zero limb and head angles and partialTicks as
     * age, and applies no transforms or layers.
     */
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn) {
        field_77045_g.func_225597_a_(entity, 0.0F, 0.0F, partialTicks, 0.0F, 0.0F);
        field_77045_g.func_225598_a_(matrixStackIn, bufferIn, packedLightIn, 0, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
