// Stand-in for Minecraft's MatrixStack: the renderer's transform stack, carried through unchanged.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
