// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.grower.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
public class SaplingBlock extends Block {
  public static final Property<Integer> f_55973_ = new Property<>("stage", 0);
  private final AbstractTreeGrower f_55974_;
  public SaplingBlock(AbstractTreeGrower g) { f_55974_ = g; }
  public void m_222000_(ServerLevel l, BlockPos p, BlockState s, RandomSource r) {
    // Forge's sapling-grow event is not fired here before the tree grows.
    if (s.m_61143_(f_55973_) == 0) l.m_7731_(p, s.m_61124_(f_55973_, 1), 4); else f_55974_.m_213817_(l, p, s, r);
  }
}
