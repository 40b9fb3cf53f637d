// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
public class DispenserBlockEntity extends BlockEntity implements Container {
  private final SimpleContainer items = new SimpleContainer(9);
  public DispenserBlockEntity(BlockPos p, BlockState s) { super(p, s); }
  public int m_6643_() { return items.m_6643_(); }
  public ItemStack m_8020_(int i) { return items.m_8020_(i); }
  /**
   * Stores the stack as given, unlike vanilla, which also caps its count at the stack limit and
   * marks the block entity changed.
   */
  public void m_6836_(int i, ItemStack s) { items.m_6836_(i, s); }
}
