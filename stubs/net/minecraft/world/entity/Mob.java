// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public abstract class Mob extends LivingEntity {
	protected int f_21364_;
	protected MoveControl f_21342_;
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	private final PathNavigation navigation;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		f_21342_ = new MoveControl(this);
		navigation = m_6037_(level);
		if (!level.f_46443_)
			m_8099_();
	}

	protected void m_8099_() {}
	protected PathNavigation m_6037_(Level level) { return new PathNavigation(this, level); }
	public PathNavigation m_21573_() { return navigation; }
	public void m_21557_(boolean noAi) { this.noAi = noAi; }
	public boolean m_21525_() { return noAi; }
	public void m_21530_() {}
	protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	protected SoundEvent m_7515_() { return null; }

	public void m_8107_() {
		super.m_8107_();
		// Minecraft ticks the selectors from its server AI step instead.
		if (!noAi && !m_9236_().f_46443_) {
			f_21346_.tick();
			f_21345_.tick();
		}
	}

	public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }

	/**
	 * Ignores type and reason, rejecting only f_50016_ below; Minecraft always passes SPAWNER and
	 * otherwise asks the block below.
	 */
	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		return level.m_8055_(pos.m_7495_()).m_60734_() != Blocks.f_50016_;
	}
}
