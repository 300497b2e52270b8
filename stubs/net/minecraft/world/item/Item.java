// Stand-in for Minecraft 1.20.1
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final int maxStackSize;

	public Item(Properties properties) { maxStackSize = properties.maxStackSize; }

	public Item m_5456_() { return this; }
	public int getMaxStackSize() { return maxStackSize; }
	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

	public static class Properties {
		private int maxStackSize = 64;

		public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
		/**
		 * Ignores rarity, which Minecraft's properties store.
		 */
		public Properties m_41497_(Rarity rarity) { return this; }
	}
}
