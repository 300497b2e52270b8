// Stand-in for Minecraft 1.20.1
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() { return item; }
	public int m_41613_() { return count; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public int m_41741_() { return item.getMaxStackSize(); }
	public void m_41769_(int increment) { count += increment; }
	public void m_41774_(int decrement) { count -= decrement; }
	public CompoundTag m_41783_() { return tag; }

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item, count);
		// The copy shares this tag object, unlike Minecraft, which copies the tag.
		copy.tag = tag;
		return copy;
	}

	public static boolean m_150942_(ItemStack stack, ItemStack other) { return stack.item == other.item && Objects.equals(stack.tag, other.tag); }
}
