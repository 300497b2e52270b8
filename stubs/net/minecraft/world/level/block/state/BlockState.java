// Stand-in for Minecraft 1.20.1
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootParams;

public class BlockState {
	private final Block block;
	public final int age;

	public BlockState(Block block, int age) {
		this.block = block;
		this.age = age;
	}

	public Block m_60734_() { return block; }
	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return block != Blocks.f_50016_; }
	/**
	 * Always one stack of the block; Minecraft rolls the loot table.
	 */
	public List<ItemStack> m_287290_(LootParams.Builder params) { return List.of(new ItemStack(block)); }
}
