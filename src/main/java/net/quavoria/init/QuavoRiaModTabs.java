/*
 * Creates one custom creative tab for the mod and adds a single mod item to a vanilla tab. The
 * tab's icon and contents are suppliers evaluated after registration, reading RegistryObjects from
 * QuavoRiaModItems and QuavoRiaModBlocks. The event handler runs on the mod bus each time a tab's
 * contents are built.
 */
package net.quavoria.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuavoRiaModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"munkeys_madness");
	/**
	 * Entries are accepted in the order written, so the list below sets the order shown in the
	 * tab. The icon supplier is evaluated lazily, after the MUNKEY_HEAD block exists.
	 */
	public static final RegistryObject<CreativeModeTab> MUNKEYS_WEAPONS = REGISTRY.register("munkeys_weapons",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.munkeys_madness.munkeys_weapons"))
					.m_257737_(() -> new ItemStack(QuavoRiaModBlocks.MUNKEY_HEAD.get())).m_257501_((parameters, tabData) -> {
						tabData.m_246326_(QuavoRiaModItems.MUNKEYS_DAGGER.get());
						tabData.m_246326_(QuavoRiaModItems.MUNKEYS_SWORD.get());
						tabData.m_246326_(QuavoRiaModItems.MUNK.get());
						tabData.m_246326_(QuavoRiaModItems.OKAY_LETS_GO.get());
						tabData.m_246326_(QuavoRiaModItems.MUNKORE.get());
						// Block entries are added by calling m_5456_ on the block itself instead
						// of reading the matching block-item fields.
						tabData.m_246326_(QuavoRiaModBlocks.ROYAL_ORE_BLOCK.get().m_5456_());
						tabData.m_246326_(QuavoRiaModItems.ROYAL_INGOT.get());
						tabData.m_246326_(QuavoRiaModBlocks.ROYAL_TREE_LEAVES.get().m_5456_());
						tabData.m_246326_(QuavoRiaModBlocks.ROYAL_LOG.get().m_5456_());
						tabData.m_246326_(QuavoRiaModBlocks.ROYAL_PLANKS.get().m_5456_());
						tabData.m_246326_(QuavoRiaModBlocks.MUNK_BENCH.get().m_5456_());
						tabData.m_246326_(QuavoRiaModItems.ROYAL_STICK.get());
						tabData.m_246326_(QuavoRiaModItems.MUNK_MOB_SPAWN_EGG.get());
						tabData.m_246326_(QuavoRiaModBlocks.ROYAL_FLOWER.get().m_5456_());
						tabData.m_246326_(QuavoRiaModItems.MOWER_BOT_SPAWN_EGG.get());
						tabData.m_246326_(QuavoRiaModItems.MOWER_KEYS.get());
						tabData.m_246326_(QuavoRiaModItems.MAGE_COIN.get());
						tabData.m_246326_(QuavoRiaModItems.CROPOMANCER_SPAWN_EGG.get());
					}).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires for every tab, so this key check limits the extra MOWER_KEYS entry to
		// the single vanilla tab f_256869_. As a result the keys appear there as well as in the
		// mod tab.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(QuavoRiaModItems.MOWER_KEYS.get());
		}
	}
}
