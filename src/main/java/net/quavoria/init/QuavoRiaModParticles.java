/*
 * Client-only mod-bus hook that binds the custom particle type to the sprite-based provider in
 * MunkWoodsParticleParticle.
 */
package net.quavoria.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.quavoria.client.particle.MunkWoodsParticleParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuavoRiaModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() succeeds here because particle types are registered before this client event
		// fires. The provider is handed the sprite set loaded for the type's registry name.
		event.registerSpriteSet(QuavoRiaModParticleTypes.MUNK_WOODS_PARTICLE.get(), MunkWoodsParticleParticle::provider);
	}
}
