// Stand-in for Minecraft 1.20.1
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
	public CropBlock(BlockBehaviour.Properties properties) { super(properties); }

	public boolean m_52307_(BlockState state) { return state.age >= 7; }
	public BlockState m_52289_(int age) { return new BlockState(this, age); }
}
