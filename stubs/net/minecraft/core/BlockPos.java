// Stand-in for Minecraft 1.20.1
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) { super(x, y, z); }

	public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz); }
	public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
	public BlockPos m_7949_() { return this; }

	/**
	 * Empty if from exceeds to; Minecraft's orders the corners and reuses one mutable position.
	 */
	public static Iterable<BlockPos> m_121940_(BlockPos from, BlockPos to) {
		List<BlockPos> all = new ArrayList<>();
		for (int z = from.m_123343_(); z <= to.m_123343_(); z++)
			for (int y = from.m_123342_(); y <= to.m_123342_(); y++)
				for (int x = from.m_123341_(); x <= to.m_123341_(); x++)
					all.add(new BlockPos(x, y, z));
		return all;
	}
}
