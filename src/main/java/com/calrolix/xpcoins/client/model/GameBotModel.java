/*
 * Builds the game bot's five-part model from fixed boxes, poses it each frame and draws it. The
 * constructor lays out the head, body, wheel and two arms with hard-coded numbers. func_225597_a_
 * turns the head from the look angles and swings the arms from the walk values. func_225598_a_
 * then draws all five parts with the same matrix stack, buffer, light and overlay, so drawing
 * shows whatever angles the pose step last stored on the shared parts.
 */
package com.calrolix.xpcoins.client.model;

import com.calrolix.xpcoins.entities.GameBotEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class GameBotModel<T extends GameBotEntity> extends EntityModel<T> {
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer wheel;
	private final ModelRenderer armleft;
	private final ModelRenderer armright;

	public GameBotModel() {
		field_78090_t = 32;
		field_78089_u = 32;

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 12.5F, 0.5F);
		head.func_78784_a(0, 11).func_228303_a_(-2.0F, -2.5F, -1.5F, 4.0F, 3.0F, 3.0F, 0.0F, false);

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 15.0F, 0.5F);
		body.func_78784_a(0, 0).func_228303_a_(-3.0F, -2.0F, -1.5F, 6.0F, 4.0F, 3.0F, 0.0F, false);

		wheel = new ModelRenderer(this);
		// The wheel's fractional numbers cancel against its box offsets: 17.3333 + 1.6667 = 19.0,
		// 17.3333 + 0.6667 = 18.0 and 17.3333 − 0.3333 = 17.0, so its boxes land on whole values.
		wheel.func_78793_a(0.0F, 17.3333F, 0.5F);
		wheel.func_78784_a(11, 14).func_228303_a_(-1.0F, 1.6667F, -1.5F, 2.0F, 5.0F, 3.0F, 0.0F, false);
		wheel.func_78784_a(17, 6).func_228303_a_(-1.0F, 2.6667F, 1.5F, 2.0F, 3.0F, 1.0F, 0.0F, false);
		wheel.func_78784_a(0, 17).func_228303_a_(-1.0F, 2.6667F, -2.5F, 2.0F, 3.0F, 1.0F, 0.0F, false);
		wheel.func_78784_a(0, 21).func_228303_a_(1.0F, 0.6667F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
		wheel.func_78784_a(18, 10).func_228303_a_(-2.0F, 0.6667F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
		wheel.func_78784_a(0, 7).func_228303_a_(-3.0F, -0.3333F, -1.5F, 6.0F, 1.0F, 3.0F, 0.0F, false);

		// The two arms mirror each other: same y and z, x of +3.5 and −3.5, and the same box
		// arguments, with only the texture pair differing.
		armleft = new ModelRenderer(this);
		armleft.func_78793_a(3.5F, 14.0F, 0.5F);
		armleft.func_78784_a(18, 0).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);

		armright = new ModelRenderer(this);
		armright.func_78793_a(-3.5F, 14.0F, 0.5F);
		armright.func_78784_a(6, 17).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Look angles arrive in degrees and are scaled by π/180 into radians, so a headPitch of 90
		// becomes about 1.5708.
		this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);
		this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);

		// The angle is the wave of limbSwing * 0.6662, times 1.4, times limbSwingAmount, so a
		// standing bot with a limbSwingAmount of 0 gets an angle of 0.
		this.armright.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// Adding π to the argument puts the left arm half a cycle out of step with the right, so
		// the arms alternate while walking.
		this.armleft.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * 1.4F * limbSwingAmount;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Each part is drawn with only the stack, buffer, light and overlay, in this fixed order.
		head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		wheel.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		armleft.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		armright.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * Overwrites all three angle fields of the given part at once, replacing any pose the
	 * animation step stored there.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
