// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
public class BlockEntity {
  private final BlockPos pos;
  /**
   * Fixed at construction here, unlike Minecraft, where setBlockState can replace it.
   */
  private final BlockState state;
  public BlockEntity(BlockPos p, BlockState s) { pos = p; state = s; }
  public BlockPos m_58899_() { return pos; }
  public BlockState m_58900_() { return state; }
}
