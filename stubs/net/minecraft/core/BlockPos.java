// Minecraft 1.20.1 stand-in.
package net.minecraft.core;
import java.util.*;
public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
  public BlockPos m_7918_(int x, int y, int z) { return new BlockPos(m_123341_ + x, m_123342_ + y, m_123343_ + z); }
  public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }
  public BlockPos m_7494_() { return m_6630_(1); }
  public BlockPos m_121945_(Direction d) { return m_7918_(d.m_122429_(), d.m_122430_(), d.m_122431_()); }
  public BlockPos m_122029_() { return m_121945_(Direction.EAST); }
  public BlockPos m_122024_() { return m_121945_(Direction.WEST); }
  /**
   * Each position is a new BlockPos here; Minecraft reuses one mutable position while iterating.
   */
  public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
    List<BlockPos> all = new ArrayList<>();
    for (int x = a.m_123341_; x <= b.m_123341_; ++x)
      for (int y = a.m_123342_; y <= b.m_123342_; ++y)
        for (int z = a.m_123343_; z <= b.m_123343_; ++z) all.add(new BlockPos(x, y, z));
    return all;
  }
}
