// Stand-in for Forge 47
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
	public final List<ItemStack> entries = new ArrayList<>();
	private final ResourceKey<CreativeModeTab> tabKey;

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this.tabKey = tabKey; }

	public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
	/**
	 * Stacks are only appended to the public list.
	 */
	public void accept(ItemStack stack) { entries.add(stack); }
}
