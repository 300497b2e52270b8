// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	public abstract boolean m_8036_();
	public void m_8037_() {}
	public void m_7021_(EnumSet<Flag> flags) {}

	public enum Flag { MOVE }
}
