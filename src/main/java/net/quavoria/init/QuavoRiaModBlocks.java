/*
 * Declares the mod's block registry and the seven blocks queued on it. Each supplier builds its
 * block only when the registry event fires, and other classes such as the trade handler reach the
 * instances through these RegistryObject fields.
 */
package net.quavoria.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.quavoria.block.MunkBenchBlock;
import net.quavoria.block.MunkOreBlockBlock;
import net.quavoria.block.MunkeyHeadBlock;
import net.quavoria.block.RoyalFlowerBlock;
import net.quavoria.block.RoyalLogBlock;
import net.quavoria.block.RoyalPlanksBlock;
import net.quavoria.block.RoyalTreeLeavesBlock;

public class QuavoRiaModBlocks {
	/**
	 * Every entry lands in the munkeys_madness namespace, so ROYAL_LOG becomes
	 * munkeys_madness:royal_log. The entries take effect only once this register has been attached
	 * to the mod event bus.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "munkeys_madness");
	/**
	 * Calling get() on any of these fields before registration has run throws, which is why
	 * callers read them inside event handlers rather than in static initialisers.
	 */
	public static final RegistryObject<Block> MUNKEY_HEAD = REGISTRY.register("munkey_head", () -> new MunkeyHeadBlock());
	public static final RegistryObject<Block> ROYAL_ORE_BLOCK = REGISTRY.register("royal_ore_block", () -> new MunkOreBlockBlock());
	public static final RegistryObject<Block> ROYAL_TREE_LEAVES = REGISTRY.register("royal_tree_leaves", () -> new RoyalTreeLeavesBlock());
	public static final RegistryObject<Block> ROYAL_LOG = REGISTRY.register("royal_log", () -> new RoyalLogBlock());
	public static final RegistryObject<Block> ROYAL_PLANKS = REGISTRY.register("royal_planks", () -> new RoyalPlanksBlock());
	public static final RegistryObject<Block> MUNK_BENCH = REGISTRY.register("munk_bench", () -> new MunkBenchBlock());
	public static final RegistryObject<Block> ROYAL_FLOWER = REGISTRY.register("royal_flower", () -> new RoyalFlowerBlock());
}
