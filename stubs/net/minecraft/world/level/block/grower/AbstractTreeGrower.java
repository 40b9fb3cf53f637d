// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.block.grower;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
public abstract class AbstractTreeGrower {
  /**
   * Abstract here, unlike vanilla, where growTree is concrete and also takes the chunk generator.
   */
  public abstract boolean m_213817_(ServerLevel l, BlockPos p, BlockState s, RandomSource r);
}
