// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
public record BlockState(Block m_60734_, Map<Property<?>, Object> values) {
  public boolean m_60713_(Block b) { return m_60734_ == b; }
  /**
   * A property the state lacks yields p.defaultValue() here; Minecraft throws
   * IllegalArgumentException.
   */
  public <T> T m_61143_(Property<T> p) { return (T) values.getOrDefault(p, p.defaultValue()); }
  public <T> BlockState m_61124_(Property<T> p, T v) {
    Map<Property<?>, Object> changed = new HashMap<>(values);
    changed.put(p, v);
    return new BlockState(m_60734_, changed);
  }
}
