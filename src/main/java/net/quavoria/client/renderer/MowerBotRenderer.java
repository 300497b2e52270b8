/*
 * Draws MowerBotEntity with GeckoLib's GeoEntityRenderer, which takes its geometry, texture and
 * animation resources from a new MowerBotModel.
 */
package net.quavoria.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.quavoria.entity.MowerBotEntity;
import net.quavoria.entity.model.MowerBotModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MowerBotRenderer extends GeoEntityRenderer<MowerBotEntity> {
	public MowerBotRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MowerBotModel());
	}
}
