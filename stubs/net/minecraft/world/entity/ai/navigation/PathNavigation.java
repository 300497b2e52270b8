// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathNavigation {
	protected final Mob mob;

	public PathNavigation(Mob mob, Level level) { this.mob = mob; }

	/**
	 * Always true, calling m_6034_ at once; Minecraft's pathfinding can fail.
	 */
	public boolean m_26519_(double x, double y, double z, double speedModifier) {
		mob.m_6034_(x, y, z);
		return true;
	}
}
