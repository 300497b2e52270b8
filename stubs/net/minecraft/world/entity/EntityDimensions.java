// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity;

public class EntityDimensions {
	public final float width, height;

	/**
	 * Drops fixed, which Minecraft keeps.
	 */
	public EntityDimensions(float width, float height, boolean fixed) {
		this.width = width;
		this.height = height;
	}

	public EntityDimensions m_20388_(float factor) { return new EntityDimensions(width * factor, height * factor, false); }
}
