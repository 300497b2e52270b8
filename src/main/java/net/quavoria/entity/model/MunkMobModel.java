/*
 * Points GeckoLib at the animation, geometry and texture files for a MunkMobEntity, all under the
 * munkeys_madness namespace. Only the texture path depends on the entity.
 */
package net.quavoria.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.quavoria.entity.MunkMobEntity;

import software.bernie.geckolib.model.GeoModel;

public class MunkMobModel extends GeoModel<MunkMobEntity> {
	@Override
	public ResourceLocation getAnimationResource(MunkMobEntity entity) {
		return new ResourceLocation("munkeys_madness", "animations/munk.geo_-_converted.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MunkMobEntity entity) {
		return new ResourceLocation("munkeys_madness", "geo/munk.geo_-_converted.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MunkMobEntity entity) {
		// The file name comes from the entity's getTexture(), so a value of "munk" resolves to
		// munkeys_madness:textures/entities/munk.png.
		return new ResourceLocation("munkeys_madness", "textures/entities/" + entity.getTexture() + ".png");
	}
}
