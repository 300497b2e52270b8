// Stand-in for Minecraft 1.20.1
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
	/**
	 * Holds raw Java values; Minecraft wraps each in a tag, storing a boolean as a byte.
	 */
	final Map<String, Object> tags = new HashMap<>();

	public void m_128359_(String key, String value) { tags.put(key, value); }
	public Tag m_128365_(String key, Tag value) { return tags.put(key, value) instanceof Tag old ? old : null; }
	public void m_128379_(String key, boolean value) { tags.put(key, value); }
	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
	public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; }
	public void m_128362_(String key, UUID value) { tags.put(key, value); }
	public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
	public UUID m_128342_(String key) { return (UUID) tags.get(key); }
}
