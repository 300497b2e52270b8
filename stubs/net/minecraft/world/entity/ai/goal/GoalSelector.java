// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GoalSelector {
	private final Map<Integer, List<Goal>> availableGoals = new TreeMap<>();

	public void m_25352_(int priority, Goal goal) { availableGoals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }

	/**
	 * Skips Minecraft's start, stop and control-flag handling.
	 */
	public void tick() {
		for (List<Goal> goals : availableGoals.values())
			for (Goal goal : goals)
				if (goal.m_8036_())
					goal.m_8037_();
	}
}
