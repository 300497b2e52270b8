/*
 * Registers the mod's items in a deferred item register under munkeys_madness. Entries are either
 * standalone item classes, block items mirroring blocks from QuavoRiaModBlocks, or spawn eggs tied
 * to the entity types. Every entry is a supplier, so nothing is constructed until item
 * registration fires. QuavoRiaModTabs later reads these fields to fill the creative tab.
 */
package net.quavoria.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.quavoria.item.MageCoinItem;
import net.quavoria.item.MowerKeysItem;
import net.quavoria.item.MunkItem;
import net.quavoria.item.MunkeysDaggerItem;
import net.quavoria.item.MunkeysSwordItem;
import net.quavoria.item.MunkoreItem;
import net.quavoria.item.OkayLetsGoItem;
import net.quavoria.item.RoyalIngotItem;
import net.quavoria.item.RoyalStickItem;

public class QuavoRiaModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"munkeys_madness");
	public static final RegistryObject<Item> MUNKEYS_DAGGER = REGISTRY.register("munkeys_dagger",
			() -> new MunkeysDaggerItem());
	public static final RegistryObject<Item> MUNKEYS_SWORD = REGISTRY.register("munkeys_sword",
			() -> new MunkeysSwordItem());
	/**
	 * Block-backed entries go through block(), so the item id always matches the block's id path.
	 * For example, a block at munkeys_madness:royal_log yields an item named royal_log.
	 */
	public static final RegistryObject<Item> MUNKEY_HEAD = block(QuavoRiaModBlocks.MUNKEY_HEAD);
	public static final RegistryObject<Item> MUNK = REGISTRY.register("munk", () -> new MunkItem());
	public static final RegistryObject<Item> OKAY_LETS_GO = REGISTRY.register("okay_lets_go",
			() -> new OkayLetsGoItem());
	public static final RegistryObject<Item> MUNKORE = REGISTRY.register("munkore", () -> new MunkoreItem());
	public static final RegistryObject<Item> ROYAL_ORE_BLOCK = block(QuavoRiaModBlocks.ROYAL_ORE_BLOCK);
	public static final RegistryObject<Item> ROYAL_INGOT = REGISTRY.register("royal_ingot",
			() -> new RoyalIngotItem());
	public static final RegistryObject<Item> ROYAL_TREE_LEAVES = block(QuavoRiaModBlocks.ROYAL_TREE_LEAVES);
	public static final RegistryObject<Item> ROYAL_LOG = block(QuavoRiaModBlocks.ROYAL_LOG);
	public static final RegistryObject<Item> ROYAL_PLANKS = block(QuavoRiaModBlocks.ROYAL_PLANKS);
	public static final RegistryObject<Item> MUNK_BENCH = block(QuavoRiaModBlocks.MUNK_BENCH);
	public static final RegistryObject<Item> ROYAL_STICK = REGISTRY.register("royal_stick",
			() -> new RoyalStickItem());
	/**
	 * ForgeSpawnEggItem receives the RegistryObject rather than the built type, so the egg can be
	 * constructed before the entity type is resolved. The two ints are the egg's primary and
	 * secondary colours.
	 */
	public static final RegistryObject<Item> MUNK_MOB_SPAWN_EGG = REGISTRY.register("munk_mob_spawn_egg",
			() -> new ForgeSpawnEggItem(QuavoRiaModEntities.MUNK_MOB, -10066330, -13434880, new Item.Properties()));
	public static final RegistryObject<Item> ROYAL_FLOWER = block(QuavoRiaModBlocks.ROYAL_FLOWER);
	public static final RegistryObject<Item> MOWER_BOT_SPAWN_EGG = REGISTRY.register("mower_bot_spawn_egg",
			() -> new ForgeSpawnEggItem(QuavoRiaModEntities.MOWER_BOT, -6750157, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> MOWER_KEYS = REGISTRY.register("mower_keys",
			() -> new MowerKeysItem());
	public static final RegistryObject<Item> MAGE_COIN = REGISTRY.register("mage_coin",
			() -> new MageCoinItem());
	public static final RegistryObject<Item> CROPOMANCER_SPAWN_EGG = REGISTRY.register("cropomancer_spawn_egg",
			() -> new ForgeSpawnEggItem(QuavoRiaModEntities.CROPOMANCER, -10092442, -1, new Item.Properties()));

	/**
	 * Builds a plain BlockItem with default properties. block.get() is deferred into the supplier
	 * because blocks must be registered before it can resolve, which Forge's registry order
	 * provides.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
