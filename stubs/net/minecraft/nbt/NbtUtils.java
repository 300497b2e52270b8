// Stand-in for Minecraft 1.20.1
package net.minecraft.nbt;

import net.minecraft.core.BlockPos;

public class NbtUtils {
	public static CompoundTag m_129224_(BlockPos pos) {
		CompoundTag tag = new CompoundTag();
		tag.tags.put("X", pos.m_123341_());
		tag.tags.put("Y", pos.m_123342_());
		tag.tags.put("Z", pos.m_123343_());
		return tag;
	}

	public static BlockPos m_129239_(CompoundTag tag) { return new BlockPos((int) tag.tags.getOrDefault("X", 0), (int) tag.tags.getOrDefault("Y", 0), (int) tag.tags.getOrDefault("Z", 0)); }
}
