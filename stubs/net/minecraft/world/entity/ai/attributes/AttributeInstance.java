// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
public class AttributeInstance {
  private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
  private double base;
  /**
   * Ignores both arguments, so the base starts at 0 rather than the attribute's default, and no
   * change ever calls onDirty, unlike Minecraft.
   */
  public AttributeInstance(Attribute a, Consumer<AttributeInstance> onDirty) {}
  public void m_22100_(double v) { base = v; }
  public void m_22120_(UUID id) { modifiers.remove(id); }
  public void m_22118_(AttributeModifier m) {
    if (modifiers.putIfAbsent(m.m_22209_(), m) != null) throw new IllegalArgumentException("Modifier is already applied");
  }
  private double sum(Operation o) {
    return modifiers.values().stream().filter(m -> m.m_22217_() == o).mapToDouble(AttributeModifier::m_22218_).sum();
  }
  /** Additions, then multiply_base on their sum, then multiply_total. */
  public double m_22135_() {
    double v = base + sum(Operation.ADDITION);
    v += v * sum(Operation.MULTIPLY_BASE);
    for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == Operation.MULTIPLY_TOTAL) v *= 1 + m.m_22218_();
    return v;
  }
}
