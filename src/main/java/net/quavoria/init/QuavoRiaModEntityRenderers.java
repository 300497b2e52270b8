/*
 * On the client only, binds each of the three entity types to its renderer constructor when Forge
 * asks for entity renderers.
 */
package net.quavoria.init;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.quavoria.client.renderer.CropomancerRenderer;
import net.quavoria.client.renderer.MowerBotRenderer;
import net.quavoria.client.renderer.MunkMobRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuavoRiaModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() here relies on the entity-type registry having been filled before this client
		// event fires. A type that lacks a line here has no renderer attached.
		event.registerEntityRenderer(QuavoRiaModEntities.MUNK_MOB.get(), MunkMobRenderer::new);
		event.registerEntityRenderer(QuavoRiaModEntities.MOWER_BOT.get(), MowerBotRenderer::new);
		event.registerEntityRenderer(QuavoRiaModEntities.CROPOMANCER.get(), CropomancerRenderer::new);
	}
}
