/*
 * Defines a block type whose settings are fixed once in its constructor and which returns a
 * constant from its single override.
 */
package net.quavoria.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class MunkOreBlockBlock extends Block {
	public MunkOreBlockBlock() {
		// The lambda ignores its argument and yields 5 for every state.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_154656_).m_60913_(1.5f, 10f).m_60953_(s -> 5));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// All three arguments are ignored, so every position and state gets 15.
		return 15;
	}
}
