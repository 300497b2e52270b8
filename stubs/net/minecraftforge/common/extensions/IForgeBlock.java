// Stand-in for Forge 47
package net.minecraftforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public interface IForgeBlock {
	/**
	 * Always 0 here, while Forge asks the fire block.
	 */
	default int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
	default BlockPathTypes getBlockPathType(BlockState state, BlockGetter level, BlockPos pos, Mob mob) { return null; }
}
