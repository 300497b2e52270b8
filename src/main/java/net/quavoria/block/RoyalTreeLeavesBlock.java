/*
 * Defines a leaves block whose constructor sets its block properties and whose three overrides
 * return constants, so every placed state answers these queries identically regardless of state or
 * position.
 */
package net.quavoria.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class RoyalTreeLeavesBlock extends LeavesBlock {
	public RoyalTreeLeavesBlock() {
		// The property chain runs once per instance, and the s -> 8 lambda ignores its argument
		// and returns 8 for every state.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_284180_(MapColor.f_283915_).m_60918_(SoundType.f_271239_).m_60913_(0.5f, 5f).m_60953_(s -> 8).m_60999_().m_60955_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 2;
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Forge asks for flammability per face, and this block reports 20 for all of them.
		return 20;
	}

	@Override
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		// Mob pathfinding treats this block as leaves at any position.
		return BlockPathTypes.LEAVES;
	}
}
