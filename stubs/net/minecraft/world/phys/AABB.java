// Minecraft 1.20.1 stand-in.
package net.minecraft.world.phys;
import net.minecraft.core.*;
/**
 * Only a one-block cube here; Minecraft's AABB holds any bounds.
 */
public record AABB(BlockPos min) {
  public boolean m_82390_(Vec3 v) {
    return v.x() >= min.m_123341_() && v.x() < min.m_123341_() + 1 && v.y() >= min.m_123342_()
        && v.y() < min.m_123342_() + 1 && v.z() >= min.m_123343_() && v.z() < min.m_123343_() + 1;
  }
}
