// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

	protected void m_8097_() {}
	public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public MobType m_6336_() { return MobType.f_21640_; }
	public RandomSource m_217043_() { return f_19796_; }
	protected SoundEvent m_7975_(DamageSource source) { return null; }
	protected SoundEvent m_5592_() { return null; }
	/**
	 * Empty here; Minecraft's runs movement and physics each tick.
	 */
	public void m_8107_() {}

	public void m_8119_() {
		super.m_8119_();
		m_8107_();
	}
}
