/*
 * Queues a job-site POI type and a villager profession under munkeys_madness; the profession
 * accepts only job sites whose POI is MUNK_BENCH.
 */
package net.quavoria.init;

import com.google.common.collect.ImmutableSet;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuavoRiaModVillagerProfessions {
	public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, "munkeys_madness");
	public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "munkeys_madness");
	/**
	 * The supplier runs during registration, after blocks exist, so the bench block can be read; 1
	 * ticket lets one villager claim a bench, within a valid range of 1.
	 */
	public static final RegistryObject<PoiType> MUNK_BENCH = POI_TYPES.register("munk_bench", () -> new PoiType(ImmutableSet.of(QuavoRiaModBlocks.MUNK_BENCH.get().m_49966_()), 1, 1));
	/**
	 * Both predicates compare the POI against MUNK_BENCH by reference; the empty sets give no
	 * requested items and no secondary POIs.
	 */
	public static final RegistryObject<VillagerProfession> MUNK_MAN = PROFESSIONS.register("munk_man",
			() -> new VillagerProfession("munk_man", poi -> poi.m_203334_() == MUNK_BENCH.get(), poi -> poi.m_203334_() == MUNK_BENCH.get(), ImmutableSet.of(), ImmutableSet.of(), null));
}
