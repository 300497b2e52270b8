// Stand-in for Minecraft 1.20.1
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_11838_ = SoundEvent.m_262824_(null), f_11839_ = SoundEvent.m_262824_(null), f_11898_ = SoundEvent.m_262824_(null);
}
