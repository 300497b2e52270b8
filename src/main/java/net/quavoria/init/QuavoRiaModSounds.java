/*
 * Registers three sound events under munkeys_madness, each built from a ResourceLocation whose
 * path repeats its registry name.
 */
package net.quavoria.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuavoRiaModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "munkeys_madness");
	/**
	 * The registry name and the location path match, for example okayletsgo and
	 * munkeys_madness:okayletsgo, so playing the event looks up the sound entry of that same name.
	 */
	public static final RegistryObject<SoundEvent> OKAYLETSGO = REGISTRY.register("okayletsgo", () -> SoundEvent.m_262824_(new ResourceLocation("munkeys_madness", "okayletsgo")));
	public static final RegistryObject<SoundEvent> MUNKHURT = REGISTRY.register("munkhurt", () -> SoundEvent.m_262824_(new ResourceLocation("munkeys_madness", "munkhurt")));
	public static final RegistryObject<SoundEvent> MUNKAMBIENT = REGISTRY.register("munkambient", () -> SoundEvent.m_262824_(new ResourceLocation("munkeys_madness", "munkambient")));
}
