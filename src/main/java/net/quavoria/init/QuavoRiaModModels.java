/*
 * Client-only subscriber on the mod bus that gives the game ModelMunk's layer definition, keyed by
 * its LAYER_LOCATION.
 */
package net.quavoria.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.quavoria.client.model.ModelMunk;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuavoRiaModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The game calls this method reference itself to build the layer, so createBodyLayer has
		// to remain a static factory that takes no arguments.
		event.registerLayerDefinition(ModelMunk.LAYER_LOCATION, ModelMunk::createBodyLayer);
	}
}
