/*
 * Behaviourless item whose properties pass 1 to m_41487_ and common rarity.
 */
package net.quavoria.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MowerKeysItem extends Item {
	public MowerKeysItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
