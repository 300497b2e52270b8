// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { f_25540_ = mob; }

	public boolean m_8036_() { return false; }
	/**
	 * Returns 0; Minecraft derives reach from both widths.
	 */
	protected double m_6639_(LivingEntity target) { return 0; }
}
