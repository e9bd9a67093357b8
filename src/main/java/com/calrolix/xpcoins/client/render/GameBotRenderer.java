/*
 * Draws game bot entities through the mob renderer, using a GameBotModel and one fixed texture.
 */
package com.calrolix.xpcoins.client.render;

import com.calrolix.xpcoins.client.model.GameBotModel;
import com.calrolix.xpcoins.entities.GameBotEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class GameBotRenderer extends MobRenderer<GameBotEntity, GameBotModel<GameBotEntity>> {


    /**
     * Each renderer gets its own new model, and 0.2f is the shadow size argument that MobRenderer
     * takes.
     */
    public GameBotRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new GameBotModel<GameBotEntity>(), 0.2f);
    }

    /**
     * Ignores the entity and builds a new location for the same texture on every call, under the
     * xpcoins namespace.
     */
    @Override
    public ResourceLocation func_110775_a(GameBotEntity entity) {
        return new ResourceLocation("xpcoins", "textures/entity/gamebot_texture.png");
    }
}
