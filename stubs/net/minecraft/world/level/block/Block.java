// Stand-in for Minecraft 1.20.1
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgeBlock;

public class Block extends BlockBehaviour implements ItemLike, IForgeBlock {
	/**
	 * Properties are ignored.
	 */
	public Block(BlockBehaviour.Properties properties) {}

	/**
	 * Builds a new state on each call, while Minecraft caches one default state.
	 */
	public BlockState m_49966_() { return new BlockState(this, 0); }
	public Item m_5456_() { return Item.BY_BLOCK.get(this); }
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) { return 0; }
}
