// Stand-in for Minecraft 1.20.1
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item f_42415_ = new Item(new Item.Properties()), f_42418_ = new Item(new Item.Properties()), f_42686_ = new Item(new Item.Properties());
	public static final Item f_42404_ = new BlockItem(Blocks.f_50092_, new Item.Properties());
}
