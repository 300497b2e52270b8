/*
 * Defines an item, passing 64 and Rarity.COMMON into its properties.
 */
package net.quavoria.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RoyalStickItem extends Item {
	public RoyalStickItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
