/*
 * Defines a small hovering hostile mob that stays inert until a player uses a coin item whose tag
 * holds a "LinkedChest" position. It then turns on its AI and farms nearby crops into that chest.
 * The interaction handler checks the chest, stores its position and sets a synced activation flag.
 * Save and load keep both values and set the NoAI state from the flag. The crop goal scans a cube
 * around the mob and moves to a target. There it either harvests a mature crop, putting its drops
 * in the chest and replanting only if all of them fit, or plants wheat on bare farmland. A shared
 * harvestCooldown, lowered on each m_8107_ call, spaces out harvests and plantings.
 */
package net.quavoria.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.quavoria.init.QuavoRiaModEntities;
import net.quavoria.item.MageCoinItem;

public class CropomancerEntity extends Monster {
	/**
	 * Synced boolean behind isActivated, so both sides read the same value; m_8097_ registers it
	 * with false, so a fresh mob is inert.
	 */
	private static final EntityDataAccessor<Boolean> ACTIVATED = SynchedEntityData.m_135353_(CropomancerEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Chest that receives harvested drops. It stays null until a coin activates the mob or a save
	 * restores it, and storeItemInLinkedChest and handleCrop both treat null as having nowhere to
	 * store.
	 */
	private BlockPos linkedChestPos;
	/**
	 * Calls left before handleCrop may act again. It is set to HARVEST_COOLDOWN_MAX after a
	 * harvest or planting and counted down by one per m_8107_ call.
	 */
	private int harvestCooldown = 0;
	private static final int HARVEST_COOLDOWN_MAX = 20;
	
	/**
	 * Network-spawn constructor; it ignores the packet and builds the mob from the registered
	 * entity type.
	 */
	public CropomancerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(QuavoRiaModEntities.CROPOMANCER.get(), world);
	}
	
	public CropomancerEntity(EntityType<CropomancerEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6f);
		this.f_21364_ = 0; // No experience
		// A new mob starts with AI off. Only a successful coin activation, or loading a saved
		// Activated of true, turns it back on.
		this.m_21557_(true); // NoAI = true
		// Paired with the FlyingPathNavigation from m_6037_, so movement goals steer the mob
		// through the air.
		this.f_21342_ = new FlyingMoveControl(this, 10, true); // FlyingMoveControl with hovering
		this.m_6210_(); // Refresh dimensions
	}
	
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ACTIVATED, false);
	}
	
	/**
	 * Only a coin item used on an inactive mob is handled here. Any other item, or a coin on an
	 * active mob, goes to the superclass.
	 */
	@Override
	public InteractionResult m_7111_(Player player, Vec3 vec, InteractionHand hand) {
		ItemStack heldItem = player.m_21120_(hand);
		
		if (heldItem.m_41720_() instanceof MageCoinItem && !isActivated()) {
			// State changes and chat messages happen only on the server; the client just returns
			// the result below.
			if (!player.m_9236_().f_46443_) {
				// Check if coin has a linked chest
				CompoundTag coinTag = heldItem.m_41783_();
				if (coinTag != null && coinTag.m_128441_("LinkedChest")) {
					// The chest position comes from the coin's tag and is checked again now,
					// because the chest may have been removed since the coin was linked.
					BlockPos chestPos = NbtUtils.m_129239_(coinTag.m_128469_("LinkedChest"));
					if (isValidChest(chestPos)) {
						this.linkedChestPos = chestPos;
						setActivated(true);
						// The flag and the AI switch must change together. The goals only run with
						// AI on, and CropInteractionGoal also requires the flag.
						this.m_21557_(false); // Turn off NoAI when activated
						
						// Consume the coin
						if (!player.m_150110_().f_35937_) {
							// Skipped when the player's abilities flag is set, so in that mode the
							// coin stays in hand.
							heldItem.m_41774_(1);
						}
						
						// Play activation sound
						this.m_5496_(SoundEvents.f_11898_, 1.0F, 1.0F);
					} else {
						player.m_213846_(Component.m_237113_("The linked chest is no longer valid"));
					}
				} else {
					player.m_213846_(Component.m_237113_("This coin needs to be linked to a chest first"));
				}
			}
			// Both sides report the coin as used, even when linking failed and only a message was
			// sent.
			return InteractionResult.m_19078_(player.m_9236_().f_46443_);
		}
		
		return super.m_7111_(player, vec, hand);
	}

	/**
	 * A position is valid only if its block is a ChestBlock and its block entity is a
	 * ChestBlockEntity. A null position counts as invalid.
	 */
	private boolean isValidChest(BlockPos pos) {
		if (pos == null) return false;
		BlockState state = this.m_9236_().m_8055_(pos);
		return state.m_60734_() instanceof ChestBlock && this.m_9236_().m_7702_(pos) instanceof ChestBlockEntity;
	}
	
	/**
	 * Puts a whole stack in the first slot, from index 0, that is empty (it gets a copy) or passes
	 * ItemStack.m_150942_ with room for the full count. Stacks are never split, so a count of 10
	 * skips a slot holding 60 of a limit of 64. Returns false for no link, an empty stack, a block
	 * entity that is not a Container, or no fitting slot.
	 */
	private boolean storeItemInLinkedChest(ItemStack stack) {
		if (linkedChestPos != null && !stack.m_41619_()) {
			BlockEntity blockEntity = this.m_9236_().m_7702_(linkedChestPos);
			if (blockEntity instanceof Container container) {
				// Try to store the item in the chest
				for (int i = 0; i < container.m_6643_(); i++) {
					ItemStack slotStack = container.m_8020_(i);
					if (slotStack.m_41619_()) {
						// Empty slot found
						container.m_6836_(i, stack.m_41777_());
						return true;
					} else if (ItemStack.m_150942_(slotStack, stack) && slotStack.m_41613_() + stack.m_41613_() <= slotStack.m_41741_()) {
						// Stack can be added to existing stack
						slotStack.m_41769_(stack.m_41613_());
						// Growing the slot's stack in place bypasses m_6836_, so the container is
						// marked changed here.
						container.m_6596_();
						return true;
					}
				}
			}
			return false;
		}
		return false;
	}
	
	public boolean isActivated() {
		return this.f_19804_.m_135370_(ACTIVATED);
	}
	
	/**
	 * Writes only the synced flag; callers must set NoAI themselves, as the interaction and load
	 * code do.
	 */
	public void setActivated(boolean activated) {
		this.f_19804_.m_135381_(ACTIVATED, activated);
	}
	
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	
	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}
	
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priorities 1, 2, 3, 5 and 6 go to f_21345_, while HurtByTargetGoal goes to the separate
		// selector f_21346_.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is own width squared plus the target's width. For example, an own width of
				// 0.24 and a target width of 0.6 give 0.0576 + 0.6 = 0.6576.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new CropInteractionGoal(this));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	/**
	 * m_8036_ searches only when the mob is active and searchCooldown has run out. m_8037_ then
	 * moves toward the target, and once within 2.0 it calls handleCrop and resets the search
	 * cooldown.
	 */
	private class CropInteractionGoal extends Goal {
		private final CropomancerEntity cropomancer;
		private BlockPos targetCrop;
		private int searchCooldown = 0;
		private int searchRange = 16;
		
		public CropInteractionGoal(CropomancerEntity entity) {
			this.cropomancer = entity;
		}
		
		@Override
		public boolean m_8036_() {
			// Each rejected call lowers searchCooldown by one, so the 20 set after a crop means
			// twenty rejected calls before the next scan.
			if (!cropomancer.isActivated() || searchCooldown > 0) {
				searchCooldown--;
				return false;
			}
			
			targetCrop = findNearbyCrops();
			return targetCrop != null;
		}
		
		@Override
		public void m_8037_() {
			if (targetCrop != null) {
				// Measures to the block's horizontal centre at its base height. The 2.0 threshold
				// then decides between moving and acting.
				double dist = cropomancer.m_20275_(targetCrop.m_123341_() + 0.5, targetCrop.m_123342_(), targetCrop.m_123343_() + 0.5);
				if (dist > 2.0) {
					// The move order is sent again on every call while the mob is out of range.
					cropomancer.m_21573_().m_26519_(targetCrop.m_123341_(), targetCrop.m_123342_(), targetCrop.m_123343_(), 1.0);
				} else {
					handleCrop(targetCrop);
					// Set even when handleCrop returned early because harvestCooldown was still
					// running.
					searchCooldown = 20; // Cooldown before looking for more crops
					targetCrop = null;
				}
			}
		}
		
		/**
		 * Walks the whole cube from -16 to +16 on each axis, 33 × 33 × 33 = 35,937 positions. It
		 * returns the first mature crop in iteration order, or null.
		 */
		private BlockPos findNearbyCrops() {
			BlockPos pos = cropomancer.m_20183_();
			for (BlockPos checkPos : BlockPos.m_121940_(pos.m_7918_(-searchRange, -searchRange, -searchRange), pos.m_7918_(searchRange, searchRange, searchRange))) {
				BlockState state = cropomancer.m_9236_().m_8055_(checkPos);
				if (state.m_60734_() instanceof CropBlock crop) {
					// Check if crop is fully grown, or if it's air above farmland
					if (crop.m_52307_(state) || (state.m_60734_() == Blocks.f_50016_ && cropomancer.m_9236_().m_8055_(checkPos.m_7495_()).m_60734_() == Blocks.f_50093_)) {
						return checkPos.m_7949_();
					}
				}
			}
			return null;
		}
		
		private void handleCrop(BlockPos pos) {
			// Check cooldown
			if (harvestCooldown > 0) return;

			// The block is read again because it may have changed since the scan.
			BlockState state = cropomancer.m_9236_().m_8055_(pos);

			// Handle fully grown crops
			if (state.m_60734_() instanceof CropBlock crop) {
				// Check if the crop is fully grown using isMaxAge
				if (crop.m_52307_(state)) {
					// Loot evaluation needs a ServerLevel, so on any other level nothing is
					// harvested.
					if (!(cropomancer.m_9236_() instanceof ServerLevel serverLevel)) {
						return; // Exit if not in a server level
					}
					
					// Build loot parameters
					LootParams.Builder lootParams = new LootParams.Builder(serverLevel)
						.m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
						.m_287286_(LootContextParams.f_81461_, state)
						.m_287286_(LootContextParams.f_81463_, ItemStack.f_41583_)
						.m_287286_(LootContextParams.f_81455_, cropomancer);

					// Get the drops and try to store them in the linked chest
					List<ItemStack> drops = state.m_287290_(lootParams);
					boolean allStored = true;
					// Keep the chest's contents, to put them back if not every drop fits
					Container chest = linkedChestPos != null && cropomancer.m_9236_().m_7702_(linkedChestPos) instanceof Container container ? container : null;
					// Copies every slot before inserting. With no container the array has length 0
					// and the restore loop does nothing.
					ItemStack[] before = new ItemStack[chest == null ? 0 : chest.m_6643_()];
					for (int i = 0; i < before.length; i++)
						before[i] = chest.m_8020_(i).m_41777_();

					for (ItemStack drop : drops) {
						// At the first drop that does not fit, every slot is restored from the
						// copies, undoing drops already added, and the crop is left standing. For
						// example, with drops [wheat, seeds] where wheat fits and seeds do not,
						// the chest ends as it began.
						if (!storeItemInLinkedChest(drop)) {
							allStored = false;
							for (int i = 0; i < before.length; i++)
								chest.m_6836_(i, before[i]);
							break;
						}
					}

					// If all items were stored, break the crop and replant it
					if (allStored) {
						// Removes the crop without dropping items, since its drops are already in
						// the chest, then places the crop's default state at the same spot.
						cropomancer.m_9236_().m_46961_(pos, false);
						cropomancer.m_9236_().m_7731_(pos, crop.m_49966_(), 3);
						cropomancer.m_5496_(SoundEvents.f_11838_, 1.0f, 1.0f);
						// Add a short cooldown between harvests
						harvestCooldown = HARVEST_COOLDOWN_MAX; // 1 second cooldown
					}
				}
			}
			// Handle planting on empty farmland
			else if (state.m_60734_() == Blocks.f_50016_) { // If it's air
				BlockState below = cropomancer.m_9236_().m_8055_(pos.m_7495_());
				if (below.m_60734_() == Blocks.f_50093_) { // If there's farmland below
					cropomancer.m_9236_().m_7731_(pos, Blocks.f_50092_.m_49966_(), 3); // Plant wheat
					cropomancer.m_5496_(SoundEvents.f_11839_, 1.0f, 1.0f);
					harvestCooldown = HARVEST_COOLDOWN_MAX; // Add cooldown for planting too
				}
			}
		}
	}
	
	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Activated is always written, but LinkedChest only when a chest is linked.
		tag.m_128379_("Activated", isActivated());
		if (this.linkedChestPos != null) {
			tag.m_128365_("LinkedChest", NbtUtils.m_129224_(this.linkedChestPos));
		}
	}
	
	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// A tag without Activated loads the mob as inactive, and NoAI is then derived from the
		// flag.
		setActivated(tag.m_128471_("Activated"));
		this.m_21557_(!isActivated()); // Update NoAI based on activation state
		// Without a LinkedChest key the field keeps its current value.
		if (tag.m_128441_("LinkedChest")) {
			this.linkedChestPos = NbtUtils.m_129239_(tag.m_128469_("LinkedChest"));
		}
	}
	
	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}
	
	public double m_6049_() {
		return -0.35;
	}
	
	@Override
	public SoundEvent m_7975_(DamageSource damageSource) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}
	
	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}
	
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}
	
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Every pose is scaled by 0.4, so a base width of 0.6 would become 0.24.
		return super.m_6972_(pose).m_20388_(0.4f); // Scale dimensions down
	}
	
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		// No fall damage
	}
	
	@Override
	public void m_20242_(boolean ignored) {
		// Always keep gravity disabled
		super.m_20242_(true);
	}
	
	@Override
	public void m_8107_() {
		super.m_8107_();
		// Ensure gravity stays disabled
		m_20242_(true);
		// Update cooldown
		if (harvestCooldown > 0) {
			// One step per m_8107_ call, which handleCrop's early return depends on.
			harvestCooldown--;
		}
		
		// Add some randomized floating particles
		if (this.m_9236_().f_46443_) {
			// Two client-side particles per call. With a random draw r, the x offset is (r - 0.5)
			// * 0.5, so r = 0.9 gives +0.2. The x and z velocities use a factor of 2.0, and the y
			// velocity is the negated draw.
			for (int i = 0; i < 2; i++) {
				this.m_9236_().m_7106_(ParticleTypes.f_123760_, 
					this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 0.5,
					this.m_20186_(),
					this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 0.5,
					(this.f_19796_.m_188500_() - 0.5) * 2.0,
					-this.f_19796_.m_188500_(),
					(this.f_19796_.m_188500_() - 0.5) * 2.0);
			}
		}
	}
	
	public static void init() {
	}
	
	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base attribute set and overrides six values.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22280_, 0.3); // Same as movement speed for flying
		return builder;
	}
}
