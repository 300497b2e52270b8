/*
 * Mod entry point that Forge builds for the munkeys_madness id: the constructor fetches the mod
 * event bus and attaches each deferred register to it. Every sound, block, item, entity, tab,
 * painting, particle, POI type and profession queued in those registers is then created when Forge
 * fires its registry events.
 */
package net.quavoria;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.quavoria.init.QuavoRiaModBlocks;
import net.quavoria.init.QuavoRiaModEntities;
import net.quavoria.init.QuavoRiaModItems;
import net.quavoria.init.QuavoRiaModPaintings;
import net.quavoria.init.QuavoRiaModParticleTypes;
import net.quavoria.init.QuavoRiaModSounds;
import net.quavoria.init.QuavoRiaModTabs;
import net.quavoria.init.QuavoRiaModVillagerProfessions;

@Mod("munkeys_madness")
public class QuavoRiaMod {
	public QuavoRiaMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		QuavoRiaModSounds.REGISTRY.register(bus);
		QuavoRiaModBlocks.REGISTRY.register(bus);
		QuavoRiaModItems.REGISTRY.register(bus);
		QuavoRiaModEntities.REGISTRY.register(bus);
		QuavoRiaModTabs.REGISTRY.register(bus);
		QuavoRiaModPaintings.REGISTRY.register(bus);
		QuavoRiaModParticleTypes.REGISTRY.register(bus);
		QuavoRiaModVillagerProfessions.POI_TYPES.register(bus);
		QuavoRiaModVillagerProfessions.PROFESSIONS.register(bus);
	}
}
