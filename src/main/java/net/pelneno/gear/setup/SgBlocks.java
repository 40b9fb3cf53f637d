/*
 * Registers the mod's blocks through a deferred register: the salvager, a netherwood log and
 * leaves as plain blocks, and a netherwood sapling whose grower places a straight trunk under a
 * box of leaves. The grower reads the log and leaves registry objects, so it only works once
 * registration has filled them.
 */
package net.pelneno.gear.setup;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.grower.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;
import net.pelneno.gear.*;
import net.pelneno.gear.block.salvager.*;
public final class SgBlocks {
  public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, SilentGear.MOD_ID);
  public static final RegistryObject<SalvagerBlock> SALVAGER = BLOCKS.register("salvager", SalvagerBlock::new);
  public static final RegistryObject<Block> NETHERWOOD_LOG = BLOCKS.register("netherwood_log", Block::new);
  public static final RegistryObject<Block> NETHERWOOD_LEAVES = BLOCKS.register("netherwood_leaves", Block::new);
  public static final RegistryObject<SaplingBlock> NETHERWOOD_SAPLING = BLOCKS.register("netherwood_sapling",
      () -> new SaplingBlock(new AbstractTreeGrower() {
        public boolean m_213817_(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
          // The random adds 0, 1 or 2, so the trunk is 4 to 6 blocks tall.
          int height = 4 + random.m_188503_(3);
          // Leaves fill a 5×5×3 box from two below the trunk height up to it; height 5 covers y+3
          // to y+5, while the top log sits at y+4. Only positions whose state is Blocks.f_50016_
          // get leaves.
          for (BlockPos leaves : BlockPos.m_121940_(pos.m_7918_(-2, height - 2, -2), pos.m_7918_(2, height, 2))) {
            if (level.m_8055_(leaves).m_60713_(Blocks.f_50016_)) {
              level.m_7731_(leaves, NETHERWOOD_LEAVES.get().m_49966_(), 3);
            }
          }
          // Logs go in after the leaves, so the trunk overwrites any leaves placed inside the box.
          for (int y = 0; y < height; ++y) { level.m_7731_(pos.m_6630_(y), NETHERWOOD_LOG.get().m_49966_(), 3); }
          // Always reports the tree as grown; no room is checked first.
          return true;
        }
      }));
}
