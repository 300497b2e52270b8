// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = EntityType.Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("player");
	private final EntityFactory<T> factory;
	private final boolean fireImmune;
	private final EntityDimensions dimensions;

	private EntityType(EntityFactory<T> factory, boolean fireImmune, EntityDimensions dimensions) {
		this.factory = factory;
		this.fireImmune = fireImmune;
		this.dimensions = dimensions;
	}

	public T m_20615_(Level level) { return factory.create(this, level); }
	public boolean fireImmune() { return fireImmune; }
	public EntityDimensions getDimensions() { return dimensions; }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private boolean fireImmune;
		private EntityDimensions dimensions;

		private Builder(EntityFactory<T> factory) { this.factory = factory; }

		/**
		 * Ignores category, which Minecraft's builder stores.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> m_20699_(float width, float height) { dimensions = new EntityDimensions(width, height, false); return this; }
		public Builder<T> m_20719_() { fireImmune = true; return this; }
		/**
		 * These four Forge setters return without storing anything, while Forge's keep each value
		 * for network tracking.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }
		public Builder<T> setTrackingRange(int range) { return this; }
		public Builder<T> setUpdateInterval(int interval) { return this; }
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) { return this; }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, fireImmune, dimensions); }
	}
}
