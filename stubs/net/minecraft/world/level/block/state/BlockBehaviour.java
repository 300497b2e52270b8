// Stand-in for Minecraft 1.20.1
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
	/**
	 * Every setter ignores its argument and returns this, so no property reaches a block.
	 */
	public static class Properties {
		public static Properties m_284310_() { return new Properties(); }
		public Properties m_280658_(NoteBlockInstrument instrument) { return this; }
		public Properties m_60918_(SoundType soundType) { return this; }
		public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
		public Properties m_60953_(ToIntFunction<BlockState> lightEmission) { return this; }
		public Properties m_278183_() { return this; }
		public Properties m_284180_(MapColor mapColor) { return this; }
		public Properties m_60999_() { return this; }
		public Properties m_60955_() { return this; }
		public Properties m_60910_() { return this; }
		public Properties m_60966_() { return this; }
	}
}
