/*
 * Behaviourless item whose properties pass 64 to m_41487_ and common rarity.
 */
package net.quavoria.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MunkItem extends Item {
	public MunkItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
