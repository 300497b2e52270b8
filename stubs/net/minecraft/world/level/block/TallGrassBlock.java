// Stand-in for Minecraft 1.20.1
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class TallGrassBlock extends Block {
	public TallGrassBlock(BlockBehaviour.Properties properties) { super(properties); }
}
