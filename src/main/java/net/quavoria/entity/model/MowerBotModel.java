/*
 * Supplies GeckoLib with the mower bot's geometry, animation and texture locations under the
 * munkeys_madness namespace. The geometry and animation files are fixed, and only the texture
 * varies per entity.
 */
package net.quavoria.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.quavoria.entity.MowerBotEntity;

import software.bernie.geckolib.model.GeoModel;

public class MowerBotModel extends GeoModel<MowerBotEntity> {
	@Override
	public ResourceLocation getAnimationResource(MowerBotEntity entity) {
		return new ResourceLocation("munkeys_madness", "animations/mower_-_converted.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MowerBotEntity entity) {
		return new ResourceLocation("munkeys_madness", "geo/mower_-_converted.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MowerBotEntity entity) {
		// The path is built from the entity's getTexture() value at render time, so a value of
		// "red" resolves to textures/entities/red.png.
		return new ResourceLocation("munkeys_madness", "textures/entities/" + entity.getTexture() + ".png");
	}

}
