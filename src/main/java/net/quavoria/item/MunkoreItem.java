/*
 * Plain item with no behaviour; properties give m_41487_ 64 and common rarity.
 */
package net.quavoria.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MunkoreItem extends Item {
	public MunkoreItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
