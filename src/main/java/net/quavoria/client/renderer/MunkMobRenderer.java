/*
 * Draws MunkMobEntity with GeckoLib's GeoEntityRenderer, which takes geometry, texture and
 * animation resources from a new MunkMobModel.
 */
package net.quavoria.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.quavoria.entity.MunkMobEntity;
import net.quavoria.entity.model.MunkMobModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MunkMobRenderer extends GeoEntityRenderer<MunkMobEntity> {
	public MunkMobRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MunkMobModel());
	}
}
