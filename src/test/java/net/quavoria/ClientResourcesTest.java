/*
 * Tests that every client resource the mod's registrations point at is packaged on the classpath.
 * Both tests load the shared ExampleHost, resolve locations from the renderers, animation
 * controllers, particle provider, sounds and creative tab, and read each one through shipped.
 * shipped fails the test when the file is absent.
 */
package net.quavoria;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.quavoria.client.model.ModelMunk;
import net.quavoria.entity.MunkMobEntity;
import net.quavoria.init.QuavoRiaModEntities;
import net.quavoria.init.QuavoRiaModParticleTypes;
import net.quavoria.init.QuavoRiaModSounds;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@SuppressWarnings({"unchecked", "rawtypes"})
class ClientResourcesTest {
	static String shipped(String location) throws IOException {
		InputStream file = ClientResourcesTest.class.getResourceAsStream("/assets/" + new ResourceLocation(location).toString().replace(':', '/'));
		assertNotNull(file, location + " ships");
		return new String(file.readAllBytes());
	}

	@Test
	void everyTextureModelAndAnimationTheRenderersNameShips() throws Exception {
		ExampleHost host = ExampleHost.load();
		Set<String> played = new TreeSet<>();
		for (EntityType<?> type : List.of(QuavoRiaModEntities.MUNK_MOB.get(), QuavoRiaModEntities.MOWER_BOT.get(), QuavoRiaModEntities.CROPOMANCER.get())) {
			Entity entity = type.m_20615_(new ClientLevel());
			// Builds each renderer from the provider the host captured during registration, then
			// requires the texture location that m_5478_ reports for the entity.
			EntityRenderer renderer = ((EntityRendererProvider) host.renderers.renderers.get(type)).create(new EntityRendererProvider.Context());
			shipped(renderer.m_5478_(entity).toString());
			// Only GeckoLib renderers also name a model and an animation file; other renderers get
			// the texture check alone.
			if (renderer instanceof GeoEntityRenderer geoRenderer) {
				shipped(geoRenderer.getGeoModel().getModelResource((GeoAnimatable) entity).toString());
				String animations = shipped(geoRenderer.getGeoModel().getAnimationResource((GeoAnimatable) entity).toString());
				// Runs the entity's own registerControllers into a fresh registrar so the test can
				// drive each controller it adds.
				AnimatableManager.ControllerRegistrar controllers = new AnimatableManager.ControllerRegistrar(new ArrayList<>());
				((GeoAnimatable) entity).registerControllers(controllers);
				for (AnimationController controller : controllers.controllers()) {
					// Each controller is driven once moving and once standing, so both branches of
					// a predicate like MunkMobEntity's walk/idle choice are recorded.
					for (boolean moving : new boolean[]{true, false}) {
						controller.handleAnimationState(new AnimationState((GeoAnimatable) entity, 0, 0, 0, moving));
						// A controller that picks no animation contributes nothing; each stage it
						// does pick must appear quoted in the animation file.
						for (String animation : controller.getCurrentRawAnimation() == null ? List.<String>of() : controller.getCurrentRawAnimation().getAnimationStages()) {
							assertTrue(animations.contains("\"" + animation + "\""), animation);
							played.add(animation);
						}
					}
				}
			}
		}
		// Exact set over all three entities: walk and idle come from MunkMobEntity and Move from
		// one of the others, so a new or renamed clip must be added here.
		assertEquals(Set.of("Move", "idle", "walk"), played);
	}

	@Test
	void layerParticleSoundsAndLanguageShip() throws Exception {
		ExampleHost host = ExampleHost.load();
		// The supplier registered for ModelMunk's layer must produce a definition.
		assertNotNull(host.layers.layers.get(ModelMunk.LAYER_LOCATION).get());
		List<Object> picked = new ArrayList<>();
		ParticleEngine.SpriteParticleRegistration provider = host.particles.providers.get(QuavoRiaModParticleTypes.MUNK_WOODS_PARTICLE.get());
		// The lambda standing in for the sprite set records each argument it is given and returns
		// null; exactly one record shows the particle consulted the set once while being built.
		assertNotNull(provider.create(random -> picked.add(random) ? null : null).m_6966_(QuavoRiaModParticleTypes.MUNK_WOODS_PARTICLE.get(), new ClientLevel(), 0, 0, 0, 0, 0, 0));
		assertEquals(1, picked.size());
		assertTrue(shipped("munkeys_madness:particles/munk_woods_particle.json").contains("\"munkeys_madness:munk_woods_particle\""));
		shipped("munkeys_madness:textures/particle/munk_woods_particle.png");
		String sounds = shipped("munkeys_madness:sounds.json");
		for (String sound : List.of("okayletsgo", "munkhurt", "munkambient")) {
			// Each sound needs its entry opening a sounds list in sounds.json, a
			// munkeys_madness-qualified reference and its .ogg file.
			assertTrue(sounds.contains("\"" + sound + "\": {\"sounds\": [") && sounds.contains("munkeys_madness:" + sound + "\""), sound);
			shipped("munkeys_madness:sounds/" + sound + ".ogg");
		}
		MunkMobEntity munk = QuavoRiaModEntities.MUNK_MOB.get().m_20615_(new ClientLevel());
		assertSame(QuavoRiaModSounds.MUNKAMBIENT.get(), munk.m_7515_());
		assertSame(QuavoRiaModSounds.MUNKHURT.get(), munk.m_7975_(null));
		// Whatever the tab's display name resolves to must appear as a quoted key in en_us.json.
		assertTrue(shipped("munkeys_madness:lang/en_us.json").contains("\"" + ExampleHost.tab("munkeys_madness:munkeys_weapons").getDisplayName().getString() + "\""));
	}
}
