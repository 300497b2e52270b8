/*
 * Hostile mob that combines vanilla Monster behaviour with GeckoLib animation. Overridden hooks
 * add a synced texture string and the AI goal list, while the static createAttributes and init
 * supply attribute values and a spawn rule for the registered entity type. A single animation
 * controller asks movementPredicate each time which looping clip to play, walk or idle.
 */
package net.quavoria.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.quavoria.init.QuavoRiaModEntities;
import net.quavoria.init.QuavoRiaModSounds;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MunkMobEntity extends Monster implements GeoEntity {
	/**
	 * Synced string key shared by every instance; m_8097_ gives it the default "munk" and
	 * getTexture reads it back.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MunkMobEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * Used when the entity arrives through a spawn packet: the packet's contents are ignored and
	 * the registered MUNK_MOB type is looked up instead.
	 */
	public MunkMobEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(QuavoRiaModEntities.MUNK_MOB.get(), world);
	}

	public MunkMobEntity(EntityType<MunkMobEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The entry has to be defined here, with its default, before getTexture can read it.
		this.f_19804_.m_135372_(TEXTURE, "munk");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet lets the receiving side rebuild the entity through the packet
		// constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1, the highest in this list, is a melee attack with speed modifier 1.2.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Attack reach squared is this mob's m_20205_ squared plus the target's m_20205_:
				// with 0.6 for both, 0.36 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// Lower numbers take precedence when goals compete, so strolling, looking around and
		// floating (2, 4 and 5) give way to the attack; the priority-3 hurt-by goal sits in the
		// separate selector f_21346_.
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7515_() {
		return QuavoRiaModSounds.MUNKAMBIENT.get();
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return QuavoRiaModSounds.MUNKHURT.get();
	}

	public static void init() {
		// Natural spawns sit on the ground, measured with the heightmap that ignores leaves, and
		// need all three checks: difficulty not Peaceful, Monster's own position check and Mob's
		// general check.
		SpawnPlacements.m_21754_(QuavoRiaModEntities.MUNK_MOB.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base builder; each call replaces one attribute's value, giving 0.3,
		// 10, 0, 3 and 16 in that order.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	/**
	 * Polled by the movement controller: a moving mob gets the looping "walk" clip, every other
	 * state the looping "idle" clip, and setAndContinue keeps the controller playing.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (event.isMoving()) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		}
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The one controller, named movement, with 4 passed as the transition time between clips.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Always the cache created with the instance; GeckoLib keeps this mob's animation state
		// there, so it must not be rebuilt per call.
		return this.cache;
	}
}
