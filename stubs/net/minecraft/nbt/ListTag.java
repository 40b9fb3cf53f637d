// Minecraft 1.20.1 stand-in.
package net.minecraft.nbt;
import java.util.*;
/**
 * Accepts tags of any mix of types, unlike the real ListTag, which throws when an added tag's type
 * differs from the list's.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
  public ListTag m_6426_() { ListTag copy = new ListTag(); forEach(tag -> copy.add(tag.m_6426_())); return copy; }
}
