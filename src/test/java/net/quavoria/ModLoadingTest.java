/*
 * Tests what the mod registers once ExampleHost has loaded it: registry contents and their order,
 * creative tab contents, entity attributes and spawn rules, and the villager profession with its
 * job site and trades. The host is loaded once for the class and is the same instance the other
 * test classes use. Many assertions compare exact ordered lists, so adding or reordering a
 * registration means updating them.
 */
package net.quavoria;

import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.registries.IForgeRegistry;
import net.quavoria.init.QuavoRiaModEntities;
import net.quavoria.init.QuavoRiaModVillagerProfessions;

class ModLoadingTest {
	static ExampleHost host;

	@BeforeAll
	static void load() throws Exception {
		host = ExampleHost.load();
	}

	/**
	 * Maps every key through m_135815_, so results compare against bare names such as munk_bench.
	 */
	static List<String> ids(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().map(ResourceLocation::m_135815_).toList();
	}

	/**
	 * Lookups go to the munkeys_madness namespace only.
	 */
	static <T> T get(IForgeRegistry<T> registry, String name) {
		return registry.getValue(new ResourceLocation("munkeys_madness", name));
	}

	static List<String> names(Collection<ItemStack> stacks) {
		return stacks.stream().map(stack -> ITEMS.getKey(stack.m_41720_()).m_135815_()).toList();
	}

	@Test
	void registersBlocksItemsSoundsPaintingsAndParticle() {
		// Exact block order, then every block must also have a BlockItem registered under the same
		// name.
		assertEquals(List.of("munkey_head", "royal_ore_block", "royal_tree_leaves", "royal_log", "royal_planks", "munk_bench", "royal_flower"), ids(BLOCKS));
		for (String block : ids(BLOCKS))
			assertTrue(get(ITEMS, block) instanceof BlockItem, block);
		// containsAll, so extra items do not fail this check.
		assertTrue(ids(ITEMS).containsAll(List.of("munk", "munkore", "royal_ingot", "royal_stick", "mower_keys", "mage_coin", "munk_mob_spawn_egg", "mower_bot_spawn_egg", "cropomancer_spawn_egg")));
		assertTrue(get(ITEMS, "munkeys_dagger") instanceof SwordItem && get(ITEMS, "munkeys_sword") instanceof SwordItem);
		assertEquals(List.of("okayletsgo", "munkhurt", "munkambient"), ids(SOUND_EVENTS));
		// The record item must point at the very same registered sound object.
		assertSame(get(SOUND_EVENTS, "okayletsgo"), ((RecordItem) get(ITEMS, "okay_lets_go")).getSound());
		// Each painting becomes name plus width x height, for example "munkeysfirstpainting
		// 32x32".
		assertEquals(List.of("munkeys_masterpiece 16x16", "munkeysfirstpainting 32x32", "painting_3 16x16", "painting_4 16x16"),
				ids(PAINTING_VARIANTS).stream().map(id -> id + " " + get(PAINTING_VARIANTS, id).getWidth() + "x" + get(PAINTING_VARIANTS, id).getHeight()).toList());
		assertEquals(List.of("munk_woods_particle"), ids(PARTICLE_TYPES));
	}

	@Test
	void creativeTabs() {
		CreativeModeTab tab = ExampleHost.tab("munkeys_madness:munkeys_weapons");
		// The display name comes back as its translation key, the same text ClientResourcesTest
		// looks for in en_us.json.
		assertEquals("item_group.munkeys_madness.munkeys_weapons", tab.getDisplayName().getString());
		assertEquals(List.of("munkey_head"), names(List.of(tab.getIconItem())));
		assertEquals(List.of("munkeys_dagger", "munkeys_sword", "munk", "okay_lets_go", "munkore", "royal_ore_block", "royal_ingot", "royal_tree_leaves", "royal_log", "royal_planks", "munk_bench",
				"royal_stick", "munk_mob_spawn_egg", "royal_flower", "mower_bot_spawn_egg", "mower_keys", "mage_coin", "cropomancer_spawn_egg"), names(tab.getDisplayItems()));
		// mower_keys is the only entry added to the vanilla tab.
		assertEquals(List.of("mower_keys"), names(host.toolsAndUtilities.entries));
	}

	@Test
	void entityTypesGetAttributesAndSpawnPlacements() {
		// One attribute registration per entity type, in posting order.
		assertEquals(List.of("munk_mob", "mower_bot", "cropomancer"), host.attributes.attributes.keySet().stream().map(type -> ENTITY_TYPES.getKey(type).m_135815_()).toList());
		assertTrue(QuavoRiaModEntities.MUNK_MOB.get().fireImmune() && !QuavoRiaModEntities.MOWER_BOT.get().fireImmune());
		assertEquals(0.5f, QuavoRiaModEntities.MUNK_MOB.get().getDimensions().height);
		ServerLevel level = new ServerLevel();
		level.difficulty = Difficulty.PEACEFUL;
		// Peaceful alone rejects a natural munk_mob spawn, through the first clause of
		// MunkMobEntity's spawn predicate.
		assertFalse(SpawnPlacements.checkSpawnRules(QuavoRiaModEntities.MUNK_MOB.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 1, 0), null));
	}

	@Test
	void munkManWorksAtTheMunkBenchAndTrades() {
		VillagerProfession munkMan = QuavoRiaModVillagerProfessions.MUNK_MAN.get();
		// The job site check accepts a holder of MUNK_BENCH, and each of its matching states
		// belongs to the munk_bench block.
		assertTrue(munkMan.heldJobSite().test(Holder.direct(QuavoRiaModVillagerProfessions.MUNK_BENCH.get())));
		assertTrue(QuavoRiaModVillagerProfessions.MUNK_BENCH.get().matchingStates().stream().allMatch(state -> state.m_60734_() == get(BLOCKS, "munk_bench")));
		// Trade counts for levels 1 to 5; the empty fourth level still shows because ExampleHost
		// pre-fills every level.
		assertEquals(List.of(3, 1, 1, 0, 1), host.trades.get(munkMan).values().stream().map(List::size).toList());
		// The single level 5 trade asks 4 royal ingots as its second price and sells
		// munkeys_sword.
		BasicItemListing sword = (BasicItemListing) host.trades.get(munkMan).get(5).get(0);
		assertEquals(List.of("royal_ingot", "munkeys_sword"), names(List.of(sword.price2, sword.forSale)));
		assertEquals(4, sword.price2.m_41613_());
	}
}
