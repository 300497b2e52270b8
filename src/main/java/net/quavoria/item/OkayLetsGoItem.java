/*
 * Music disc for the OKAYLETSGO sound, with comparator output 0 and a 100-tick length, five
 * seconds at 20 ticks a second.
 */
package net.quavoria.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.Rarity;
import net.quavoria.init.QuavoRiaModSounds;

public class OkayLetsGoItem extends RecordItem {
	public OkayLetsGoItem() {
		super(0, QuavoRiaModSounds.OKAYLETSGO, new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON), 100);
	}
}
