// Minecraft 1.20.1 stand-in. Plain values are kept as boxed Java values.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag extends HashMap<String, Object> implements Tag {
  public void m_128359_(String k, String v) { put(k, v); }
  public void m_128344_(String k, byte v) { put(k, v); }
  public void m_128405_(String k, int v) { put(k, v); }
  public void m_128365_(String k, Tag v) { put(k, v); }
  public String m_128461_(String k) { return get(k) instanceof String v ? v : ""; }
  public int m_128451_(String k) { return get(k) instanceof Number v ? v.intValue() : 0; }
  public byte m_128445_(String k) { return get(k) instanceof Number v ? v.byteValue() : 0; }
  public CompoundTag m_128469_(String k) { return get(k) instanceof CompoundTag v ? v : new CompoundTag(); }
  /**
   * Type is ignored here; Minecraft gives an empty list when stored elements are of another type.
   */
  public ListTag m_128437_(String k, int type) { return get(k) instanceof ListTag v ? v : new ListTag(); }
  public boolean m_128441_(String k) { return containsKey(k); }
  public void m_128473_(String k) { remove(k); }
  public Set<String> m_128431_() { return keySet(); }
  public CompoundTag m_6426_() {
    CompoundTag copy = new CompoundTag();
    forEach((k, v) -> copy.put(k, v instanceof Tag t ? t.m_6426_() : v));
    return copy;
  }
}
