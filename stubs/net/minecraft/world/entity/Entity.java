// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	protected final RandomSource f_19796_ = RandomSource.create();
	protected final SynchedEntityData f_19804_;
	private final EntityType<?> type;
	private final Level level;
	private EntityDimensions dimensions;
	private Vec3 position = Vec3.f_82478_;
	private boolean shiftKeyDown, removed;
	private final UUID uuid = UUID.randomUUID();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.getDimensions();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
	}

	protected abstract void m_8097_();
	/**
	 * Empty here; abstract in Minecraft, so each subclass there must read its own data.
	 */
	protected void m_7378_(CompoundTag tag) {}
	protected void m_7380_(CompoundTag tag) {}
	public void m_8119_() {}
	public Level m_9236_() { return level; }
	public UUID m_20148_() { return uuid; }
	public InteractionResult m_7111_(Player player, Vec3 vec, InteractionHand hand) { return InteractionResult.PASS; }
	public void m_5496_(SoundEvent sound, float volume, float pitch) {}
	/**
	 * Returns null; abstract in Minecraft.
	 */
	public Packet<ClientGamePacketListener> m_5654_() { return null; }
	public void m_274367_(float maxUpStep) {}
	public void m_20242_(boolean noGravity) {}
	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {}
	public EntityDimensions m_6972_(Pose pose) { return type.getDimensions(); }
	/**
	 * Always uses the standing pose; Minecraft uses the current pose.
	 */
	public void m_6210_() { dimensions = m_6972_(Pose.STANDING); }
	public float m_20205_() { return dimensions.width; }
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
	public Vec3 m_20182_() { return position; }
	public BlockPos m_20183_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_())); }
	public double m_20185_() { return position.f_82479_; }
	public double m_20186_() { return position.f_82480_; }
	public double m_20189_() { return position.f_82481_; }
	public float m_20270_(Entity other) { return (float) position.m_82554_(other.position); }

	public double m_20275_(double x, double y, double z) {
		double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean m_6084_() { return !removed; }
	public void m_146870_() { removed = true; }
	/**
	 * Plain field, not synced; Minecraft keeps it as a flag in the synced entity data.
	 */
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
}
