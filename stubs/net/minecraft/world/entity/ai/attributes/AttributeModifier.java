// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
/**
 * Equality compares all four fields in this record, unlike Minecraft, where modifiers are equal
 * when their UUIDs match.
 */
public record AttributeModifier(UUID m_22209_, String m_22214_, double m_22218_, Operation m_22217_) {
  public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
