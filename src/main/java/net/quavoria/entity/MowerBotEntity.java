/*
 * Drives a pathfinding mob that a player switches on with the mower keys item, after which it
 * walks to tall grass near that player and breaks the grass around its feet. The inner goal
 * rescans a box around the bot every few ticks and fills a distance-ordered queue. From that queue
 * it keeps a current and a next target, and it walks toward the current one. The entity tick, not
 * the goal, does the actual breaking. Activation and the owner's UUID are saved to NBT, and the
 * owner Player object is looked up again from that UUID when needed. Texture and animation names
 * are synced entity data, and two GeckoLib controllers switch between a looping move animation and
 * a one-shot named animation.
 */
package net.quavoria.entity;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.PriorityQueue;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TallGrassBlock;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.quavoria.init.QuavoRiaModEntities;
import net.quavoria.init.QuavoRiaModItems;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MowerBotEntity extends PathfinderMob implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(MowerBotEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MowerBotEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MowerBotEntity.class,
			EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";
	private boolean isActivated = false;
	private Player owner = null;
	private UUID ownerUUID = null;
	private BlockPos currentTarget = null;
	private BlockPos nextTarget = null;
	private int searchTicks = 0;
	/**
	 * The rescan period in ticks: the counter is checked and then decremented, so 0 triggers a
	 * scan and resets it to 5, then it counts 4, 3, 2, 1, 0 and the next scan happens five ticks
	 * later.
	 */
	private final int SEARCH_INTERVAL = 5;
	/**
	 * Orders positions by squared distance to the mower's current block. The queue is cleared and
	 * refilled on every scan, so the order always comes from where the bot stood at that scan.
	 */
	private final PriorityQueue<BlockPos> grassQueue = new PriorityQueue<>(Comparator.comparingDouble(pos -> pos.m_123331_(m_20183_())));

	class FastMowingGoal extends Goal {
		private final MowerBotEntity mower;
		private final double speed;
		/**
		 * Grass only counts within this many blocks of the owner, not of the bot; it is compared
		 * squared, as 576.
		 */
		private final int MAX_DISTANCE = 24;
		private int stuckTicks = 0;
		private Vec3 lastPos = null;
		private int pathfindingFailures = 0;
		/**
		 * Failed path requests add up until a target switch or a stuck reset clears them; a
		 * successful request does not reset the count.
		 */
		private static final int MAX_PATHFINDING_FAILURES = 3;
		private static final double STUCK_DISTANCE_THRESHOLD = 0.05;
		/**
		 * The bot counts as stuck after moving under 0.05 blocks per tick for more than 15 ticks
		 * in a row, so the reset fires on the sixteenth such tick.
		 */
		private static final int MAX_STUCK_TICKS = 15;

		public FastMowingGoal(MowerBotEntity mower, double speed) {
			this.mower = mower;
			this.speed = speed;
			// Claims only movement control for this goal.
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			// Only the UUID survives a reload, so the Player is found again here; if that player
			// is not in the level the lookup gives null and the goal stays off.
			if (mower.owner == null && mower.ownerUUID != null)
				mower.owner = mower.m_9236_().m_46003_(mower.ownerUUID);
			return mower.isActivated && mower.owner != null && mower.owner.m_6084_();
		}

		@Override
		public void m_8037_() {
			// Check if mower is stuck
			if (lastPos == null) {
				// Seeds the reference point, so the very first tick measures zero movement and
				// counts once toward being stuck.
				lastPos = this.mower.m_20182_();
			}

			if (this.mower.m_20182_().m_82554_(lastPos) < STUCK_DISTANCE_THRESHOLD) {
				stuckTicks++;
				if (stuckTicks > MAX_STUCK_TICKS) {
					// Reset targets and try different approach
					this.mower.currentTarget = null;
					this.mower.nextTarget = null;
					this.mower.grassQueue.clear();

					// Try moving in a random direction
					double angle = this.mower.m_217043_().m_188500_() * 2 * Math.PI;
					double distance = 2.0;
					double newX = this.mower.m_20185_() + Math.cos(angle) * distance;
					double newZ = this.mower.m_20189_() + Math.sin(angle) * distance;

					this.mower.m_21573_().m_26519_(newX, this.mower.m_20186_(), newZ, speed);
					stuckTicks = 0;
					pathfindingFailures = 0;
				}
			} else {
				stuckTicks = 0;
			}
			// Updated every tick, so the stuck check compares movement over a single tick.
			lastPos = this.mower.m_20182_();

			// Update search ticks
			if (this.mower.searchTicks <= 0) {
				updateTargets();
				this.mower.searchTicks = SEARCH_INTERVAL;
			}
			this.mower.searchTicks--;

			if (this.mower.currentTarget != null) {
				double distanceToTarget = this.mower.m_20182_().m_82554_(Vec3.m_82512_(this.mower.currentTarget));

				// Within 1.2 blocks of the block centre the bot stops requesting a path and waits;
				// cutNearbyGrass removes the grass, and once the target is no longer valid the bot
				// moves on.
				if (distanceToTarget < 1.2) {
					if (!isValidGrassTarget(this.mower.currentTarget)) {
						// Move to next target in queue
						if (this.mower.nextTarget != null) {
							this.mower.currentTarget = this.mower.nextTarget;
							this.mower.nextTarget = this.mower.grassQueue.poll();
						} else {
							// With no queued next target, the bot takes the queue head and
							// rescans; the rescan keeps that head as current if it is still valid.
							this.mower.currentTarget = this.mower.grassQueue.poll();
							updateTargets();
						}
					}
				} else {
					// Try to path to target
					if (!this.mower.m_21573_().m_26519_(
							this.mower.currentTarget.m_123341_(),
							this.mower.currentTarget.m_123342_(),
							this.mower.currentTarget.m_123343_(),
							speed)) {
						// The path request returns false when no path can be built toward the
						// target.
						pathfindingFailures++;
						if (pathfindingFailures >= MAX_PATHFINDING_FAILURES) {
							// Try a different target
							this.mower.currentTarget = this.mower.grassQueue.poll();
							this.mower.nextTarget = this.mower.grassQueue.poll();
							pathfindingFailures = 0;
						}
					}
				}
			} else {
				// Only follow player if we're really far away
				updateTargets();
				// With no grass target the bot walks toward the owner only when more than 10
				// blocks away, and otherwise stands still.
				if (this.mower.owner.m_20270_(this.mower) > 10) {
					Vec3 playerPos = this.mower.owner.m_20182_();
					this.mower.m_21573_().m_26519_(playerPos.f_82479_, playerPos.f_82480_, playerPos.f_82481_, speed);
				}
			}
		}

		/**
		 * Scans a 21 by 5 by 21 box, 2205 positions, around the bot. It then refreshes the current
		 * target only if it is missing or invalid, and the next target only if the current one is
		 * still good.
		 */
		private void updateTargets() {
			BlockPos mowerPos = mower.m_20183_();
			// Clearing first drops positions from the last scan that may no longer hold grass.
			mower.grassQueue.clear();

			// Scan nearby area for grass
			for (BlockPos pos : BlockPos.m_121940_(mowerPos.m_7918_(-10, -2, -10), mowerPos.m_7918_(10, 2, 10))) {
				if (isValidGrassTarget(pos)) {
					// The positions from the box iteration are mutable and reused, so an immutable
					// copy is queued.
					mower.grassQueue.offer(pos.m_7949_());
				}
			}

			// Update current and next targets
			if (mower.currentTarget == null || !isValidGrassTarget(mower.currentTarget)) {
				// Taking both from the queue at once means the current target is the nearest valid
				// grass and the next one is the second nearest.
				mower.currentTarget = mower.grassQueue.poll();
				mower.nextTarget = mower.grassQueue.poll();
			} else if (mower.nextTarget == null || !isValidGrassTarget(mower.nextTarget)) {
				mower.nextTarget = mower.grassQueue.poll();
			}
		}

		/**
		 * A target needs a tall grass block, within 24 blocks of the owner, standing on a block
		 * with a sturdy top face. It reads the owner directly, so it depends on the goal having
		 * found an owner first.
		 */
		private boolean isValidGrassTarget(BlockPos pos) {
			return pos != null &&
					mower.m_9236_().m_8055_(pos).m_60734_() instanceof TallGrassBlock &&
					pos.m_123331_(mower.owner.m_20183_()) <= MAX_DISTANCE * MAX_DISTANCE &&
					mower.m_9236_().m_8055_(pos.m_7495_()).m_60783_(mower.m_9236_(), pos.m_7495_(), Direction.UP);
		}
	}

	/**
	 * The client-side spawn constructor ignores the packet contents and builds the entity with its
	 * registered type.
	 */
	public MowerBotEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(QuavoRiaModEntities.MOWER_BOT.get(), world);
	}

	public MowerBotEntity(EntityType<MowerBotEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(1);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		// Defaults for the synced values until save data or a setter replaces them.
		this.f_19804_.m_135372_(ANIMATION, "Move");
		this.f_19804_.m_135372_(TEXTURE, "mower");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", getTexture());
		// Only the owner's UUID is written; the Player object is found again by the goal after
		// loading.
		compound.m_128379_("IsActivated", isActivated);
		if (ownerUUID != null)
			compound.m_128362_("Owner", ownerUUID);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Without a saved texture, the default registered in the data setup stays.
		if (compound.m_128441_("Texture"))
			setTexture(compound.m_128461_("Texture"));
		isActivated = compound.m_128471_("IsActivated");
		if (compound.m_128403_("Owner"))
			ownerUUID = compound.m_128342_("Owner");
	}

	@Override
	protected void m_8099_() {
		// The mowing goal gets the highest priority here, with a speed multiplier of 0.6.
		this.f_21345_.m_25352_(1, new FastMowingGoal(this, 0.6));
		this.f_21345_.m_25352_(2, new FloatGoal(this));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Grass breaking, sounds and particles run only on the server side; the client only sees
		// the results.
		if (!m_9236_().f_46443_) {
			if (isActivated) {
				// Check for grass to cut
				cutNearbyGrass();
			}
		}
	}

	/**
	 * Checks the 9 blocks at foot level in a 3 by 3 square centred on the bot, and breaks each
	 * tall grass block there with drops.
	 */
	private void cutNearbyGrass() {
		BlockPos mowerPos = m_20183_();
		ServerLevel serverLevel = (ServerLevel) m_9236_();

		// Scan a small area around the mower for grass
		for (BlockPos pos : BlockPos.m_121940_(mowerPos.m_7918_(-1, 0, -1), mowerPos.m_7918_(1, 0, 1))) {
			if (serverLevel.m_8055_(pos).m_60734_() instanceof TallGrassBlock) {
				// Remove the grass block
				serverLevel.m_46961_(pos, true);

				// Play cutting sound
				serverLevel.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break")),
						SoundSource.BLOCKS, 1.0F, 1.0F);

				// Create particle effect
				serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, serverLevel.m_8055_(pos)),
						pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D,
						10, 0.5D, 0.5D, 0.5D, 0.1);
			}
		}
	}

	/**
	 * Any player holding the keys toggles the bot. Switching it on makes that player the owner,
	 * and switching it off clears the owner, the targets and the queue, so the next activation
	 * starts with a fresh scan. Other items fall through to the default interaction.
	 */
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		if (itemstack.m_41720_() == QuavoRiaModItems.MOWER_KEYS.get()) {
			isActivated = !isActivated;
			owner = isActivated ? player : null;
			ownerUUID = isActivated ? player.m_20148_() : null;

			if (isActivated) {
				m_9236_().m_7785_(m_20185_(), m_20186_(), m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.pling")),
						SoundSource.NEUTRAL, 1, 1, false);
			} else {
				m_9236_().m_7785_(m_20185_(), m_20186_(), m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")),
						SoundSource.NEUTRAL, 1, 1, false);
				// Clear targets when deactivating
				currentTarget = null;
				nextTarget = null;
				grassQueue.clear();
			}
			return InteractionResult.SUCCESS;
		}
		return super.m_6071_(player, hand);
	}

	/**
	 * Both branches loop "Move" while no named animation is pending; once one is pending this
	 * controller stops so the procedure controller can play it.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if (!(event.isMoving()) && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("Move"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("Move"));
		}
		return PlayState.STOP;
	}

	/**
	 * Once its controller has stopped, plays the pending named animation one time; when the
	 * controller reports stopped again, the name goes back to "empty", which gives control back to
	 * the move loop.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!(this.animationprocedure.equals("empty")) && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers blend animations over 4 ticks.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Natural spawning is blocked on peaceful difficulty and otherwise requires both the monster
	 * spawn check and the generic mob check to pass.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(QuavoRiaModEntities.MOWER_BOT.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
															random) -> world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random)
						&& Mob.m_217057_(entityType, world, reason, pos, random));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets five attribute base values on top of the default mob attributes.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.9);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 24);
		return builder;
	}
}
