/*
 * Boots the mod in-process for the tests. It scans every class directory on the classpath,
 * constructs each @Mod class, registers the client-side event subscribers, then posts the
 * registration and setup events and keeps the ones that collect results so tests can inspect them.
 * One instance is built and shared through load, so all test classes see the same registries. main
 * prints registries, tab contents, attribute targets and villager trades as a readable report.
 */
package net.quavoria;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

// The example host: it does for the mod what Forge does on a client, over the stand-in in stubs/.
public class ExampleHost {
	/**
	 * The single shared host; load is synchronized so parallel test classes still build it only
	 * once.
	 */
	private static ExampleHost loaded;
	/**
	 * Each event object below is posted to the mod bus in start and then kept, so whatever
	 * listeners add to it stays readable afterwards.
	 */
	public final EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
	public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
	public final EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
	public final RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
	/**
	 * Gathers entries listeners add to the tab that main reports as minecraft:tools_and_utilities.
	 */
	public final BuildCreativeModeTabContentsEvent toolsAndUtilities = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_);
	/**
	 * Trades per profession, then per level 1 to 5, with professions kept in registry order.
	 */
	public final Map<VillagerProfession, Map<Integer, List<VillagerTrades.ItemListing>>> trades = new LinkedHashMap<>();

	public static synchronized ExampleHost load() throws Exception {
		if (loaded == null) {
			loaded = new ExampleHost();
			loaded.start();
		}
		return loaded;
	}

	private void start() throws Exception {
		Items.f_42404_.getClass(); // the game's bootstrap: vanilla items exist before any mod loads
		List<Class<?>> classes = new ArrayList<>();
		// getResources("") lists each classpath root, and roots not reached through the file
		// protocol, such as jars, are skipped, so only compiled directories are scanned.
		for (URL url : Collections.list(ExampleHost.class.getClassLoader().getResources(""))) {
			if (!url.getProtocol().equals("file"))
				continue;
			Path root = Path.of(url.toURI());
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
					// Turns net/quavoria/entity/MunkMobEntity.class into
					// net.quavoria.entity.MunkMobEntity by dropping the 6-character .class suffix;
					// classes load uninitialised, so static code runs only once a class is used.
					String name = root.relativize(file).toString().replace(File.separatorChar, '.');
					classes.add(Class.forName(name.substring(0, name.length() - 6), false, ExampleHost.class.getClassLoader()));
				}
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes) {
			// Each @Mod class's no-argument constructor runs here, after the mod bus above has
			// been obtained for it to hook into.
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor().newInstance();
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Only subscribers that list the client side are registered, each on the mod bus or
			// the Forge bus as its annotation declares.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Registration comes first so registry objects exist, then common setup, then the
		// attribute, renderer, layer, particle and tab events.
		for (Event event : List.of(new RegisterEvent(), new FMLCommonSetupEvent(), attributes, renderers, layers, particles, toolsAndUtilities))
			modBus.post(event);
		for (ResourceLocation id : ForgeRegistries.VILLAGER_PROFESSIONS.getKeys()) {
			VillagerProfession profession = ForgeRegistries.VILLAGER_PROFESSIONS.getValue(id);
			// All five levels are pre-filled with empty lists, so listeners can add to any level
			// and tests still see empty levels, like the 0 in ModLoadingTest's 3,1,1,0,1.
			Map<Integer, List<VillagerTrades.ItemListing>> levels = new TreeMap<>();
			for (int level = 1; level <= 5; level++)
				levels.put(level, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(levels, profession));
			trades.put(profession, levels);
		}
	}

	/**
	 * Looks a creative tab up by id in the creative_mode_tab registry and casts whatever getValue
	 * returns.
	 */
	public static CreativeModeTab tab(String id) {
		return (CreativeModeTab) ForgeRegistry.REGISTRIES.get(new ResourceLocation("creative_mode_tab")).getValue(new ResourceLocation(id));
	}

	/**
	 * Formats a stack as count and registry id, for example "4 munkeys_madness:royal_ingot", with
	 * "vanilla item" when the item has no key.
	 */
	static String name(ItemStack stack) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		return stack.m_41613_() + " " + (id != null ? id : "vanilla item");
	}

	public static void main(String[] args) throws Exception {
		ExampleHost host = load();
		ForgeRegistry.REGISTRIES.forEach((registry, entries) -> System.out.println(registry + ": " + entries.getKeys()));
		System.out.println("munkeys_madness:munkeys_weapons tab: " + tab("munkeys_madness:munkeys_weapons").getDisplayItems().stream().map(ExampleHost::name).toList());
		System.out.println("added to minecraft:tools_and_utilities: " + host.toolsAndUtilities.entries.stream().map(ExampleHost::name).toList());
		System.out.println("attributes for: " + host.attributes.attributes.keySet().stream().map(ForgeRegistries.ENTITY_TYPES::getKey).toList());
		host.trades.forEach((profession, levels) -> levels.forEach((level, listings) -> {
			for (VillagerTrades.ItemListing listing : listings) {
				// Every listing is cast to BasicItemListing, and the second price is printed only
				// when it is not empty.
				BasicItemListing trade = (BasicItemListing) listing;
				System.out.println(profession.name() + " level " + level + ": " + name(trade.price) + (trade.price2.m_41619_() ? "" : " + " + name(trade.price2)) + " -> " + name(trade.forSale));
			}
		}));
	}
}
