// Minecraft 1.20.1 stand-in. With Forge's change: shears any IForgeShearable in front.
package net.minecraft.core.dispenser;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
public class ShearsDispenseItemBehavior implements DispenseItemBehavior {
  /**
   * Only shearable entities are tried; vanilla first tries harvesting a beehive in front.
   */
  public ItemStack m_6823_(Level l, BlockPos p, ItemStack s) {
    BlockPos front = p.m_121945_(l.m_8055_(p).m_61143_(DispenserBlock.f_52659_));
    for (LivingEntity e : l.m_45976_(LivingEntity.class, new AABB(front)))
      if (e instanceof IForgeShearable t && t.isShearable(s, l, front)) {
        t.onSheared(null, s, l, front, 0);
        if (s.m_220157_(1, l.m_213780_(), null)) s.m_41764_(0);
        break;
      }
    return s;
  }
}
