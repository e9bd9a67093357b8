// Stand-in for Minecraft's IVertexBuilder: the buffer a model renders into.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
