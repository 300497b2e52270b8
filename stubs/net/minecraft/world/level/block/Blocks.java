// Stand-in for Minecraft 1.20.1
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block f_50016_ = new Block(Properties.m_284310_()), f_50070_ = new Block(Properties.m_284310_()), f_50093_ = new Block(Properties.m_284310_()), f_50440_ = new Block(Properties.m_284310_());
	public static final Block f_50092_ = new CropBlock(Properties.m_284310_()), f_50087_ = new ChestBlock(Properties.m_284310_()), f_50034_ = new TallGrassBlock(Properties.m_284310_());
}
