// Stand-in for Minecraft 1.20.1
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
	public static class Builder {
		public Builder(ServerLevel level) {}

		/**
		 * The value is discarded, not stored.
		 */
		public <T> Builder m_287286_(LootContextParam<T> param, T value) { return this; }
	}
}
