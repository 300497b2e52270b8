/*
 * Registers the single custom particle type. QuavoRiaModParticles looks it up through
 * MUNK_WOODS_PARTICLE to attach its client-side rendering.
 */
package net.quavoria.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuavoRiaModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "munkeys_madness");
	/**
	 * The false argument leaves the override-limiter flag off, so these particles stay subject to
	 * the client's particle limit.
	 */
	public static final RegistryObject<SimpleParticleType> MUNK_WOODS_PARTICLE = REGISTRY.register("munk_woods_particle", () -> new SimpleParticleType(false));
}
