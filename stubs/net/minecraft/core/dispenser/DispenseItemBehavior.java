// Minecraft 1.20.1 stand-in. Level and position stand for vanilla's BlockSource.
package net.minecraft.core.dispenser;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public interface DispenseItemBehavior {
  ItemStack m_6823_(Level l, BlockPos p, ItemStack s);
}
