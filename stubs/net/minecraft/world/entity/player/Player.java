// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final List<Component> messages = new ArrayList<>();
	private final Abilities abilities = new Abilities();

	public Player(Level level) {
		super(EntityType.PLAYER, level);
		level.players.add(this);
	}

	public Abilities m_150110_() { return abilities; }
	/**
	 * Stored for reading back; Minecraft sends it to the client.
	 */
	public void m_213846_(Component message) { messages.add(message); }
}
