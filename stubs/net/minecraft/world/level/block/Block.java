// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class Block {
  private final BlockState f_49786_ = new BlockState(this, Map.of());
  public BlockState m_49966_() { return f_49786_; }
  /** isSignalSource, here without the state. */
  public boolean m_7899_() { return false; }
  public void m_6861_(BlockState s, Level l, BlockPos p, Block from, BlockPos fromPos, boolean moving) {}
}
