// Stand-in for Minecraft 1.20.1
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	public Difficulty difficulty = Difficulty.NORMAL;
	private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<Player> players = new ArrayList<>();

	protected Level(boolean isClientSide) { f_46443_ = isClientSide; }

	public Difficulty m_46791_() { return difficulty; }
	/**
	 * Positions that were never set read as the default state of Blocks.f_50016_.
	 */
	public BlockState m_8055_(BlockPos pos) { return blockStates.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	public Player m_46003_(UUID id) { return players.stream().filter(player -> player.m_20148_().equals(id)).findFirst().orElse(null); }

	/**
	 * Flags are ignored and this always returns true, unlike Minecraft. Only chest blocks get a
	 * block entity.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blockStates.put(pos, state);
		if (state.m_60734_() instanceof ChestBlock)
			blockEntities.put(pos, new ChestBlockEntity());
		else
			blockEntities.remove(pos);
		return true;
	}

	/**
	 * dropBlock is ignored.
	 */
	public boolean m_46961_(BlockPos pos, boolean dropBlock) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }
	/**
	 * These three methods do nothing here.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}
}
