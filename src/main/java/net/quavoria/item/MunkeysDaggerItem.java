/*
 * Iron-tier sword: 2 plus iron's bonus of 2 adds 4 damage; speed 4 - 2 = 2.
 */
package net.quavoria.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class MunkeysDaggerItem extends SwordItem {
	public MunkeysDaggerItem() {
		super(Tiers.IRON, 2, -2f, new Item.Properties());
	}
}
