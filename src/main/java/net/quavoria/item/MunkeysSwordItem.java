/*
 * Diamond-tier sword: 3 plus diamond's bonus of 3 adds 6 damage; speed 4 - 2.4 = 1.6.
 */
package net.quavoria.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class MunkeysSwordItem extends SwordItem {
	public MunkeysSwordItem() {
		super(Tiers.DIAMOND, 3, -2.4f, new Item.Properties());
	}
}
