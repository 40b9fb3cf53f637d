// Minecraft 1.20.1 stand-in. One unbounded world of blocks, block entities and entities.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public class Level {
  private final MinecraftServer server;
  private final RandomSource random = RandomSource.m_216327_();
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  private final List<LivingEntity> entities = new ArrayList<>();
  protected Level(MinecraftServer server) { this.server = server; }
  public MinecraftServer m_7654_() { return server; }
  public RegistryAccess m_9598_() { return new RegistryAccess() {}; }
  public RecipeManager m_7465_() { return server.m_129894_(); }
  public RandomSource m_213780_() { return random; }
  public BlockState m_8055_(BlockPos p) { return blocks.getOrDefault(p, Blocks.f_50016_.m_49966_()); }
  /** Flag 1 tells the neighbours. */
  public boolean m_7731_(BlockPos p, BlockState s, int flags) {
    Block old = m_8055_(p).m_60734_();
    if (s.m_60713_(Blocks.f_50016_)) blocks.remove(p); else blocks.put(p, s);
    if (old != s.m_60734_()) {
      blockEntities.remove(p);
      if (s.m_60734_() instanceof EntityBlock b) blockEntities.put(p, b.m_142194_(p, s));
    }
    if ((flags & 1) != 0)
      for (Direction d : Direction.values()) {
        BlockPos n = p.m_121945_(d);
        m_8055_(n).m_60734_().m_6861_(m_8055_(n), this, n, s.m_60734_(), p, false);
      }
    // Always true here; Minecraft returns false when the state is unchanged.
    return true;
  }
  public boolean m_46597_(BlockPos p, BlockState s) { return m_7731_(p, s, 3); }
  /**
   * The drop flag is ignored and no items appear, unlike Minecraft.
   */
  public boolean m_46961_(BlockPos p, boolean drop) {
    return !m_8055_(p).m_60713_(Blocks.f_50016_) && m_46597_(p, Blocks.f_50016_.m_49966_());
  }
  /**
   * Counts any neighbouring signal source, even one giving no power; Minecraft checks signal
   * strength.
   */
  public boolean m_46753_(BlockPos p) {
    for (Direction d : Direction.values()) if (m_8055_(p.m_121945_(d)).m_60734_().m_7899_()) return true;
    return false;
  }
  public BlockEntity m_7702_(BlockPos p) { return blockEntities.get(p); }
  public boolean m_7967_(LivingEntity e) { return entities.add(e); }
  /**
   * Tests only the entity's position; Minecraft tests its bounding box.
   */
  public <T extends LivingEntity> List<T> m_45976_(Class<T> c, AABB box) {
    return entities.stream().filter(c::isInstance).map(c::cast).filter(e -> box.m_82390_(e.m_20182_())).toList();
  }
  public void m_8793_(BooleanSupplier hasTime) {
    for (BlockEntity e : List.copyOf(blockEntities.values())) {
      BlockState s = m_8055_(e.m_58899_());
      BlockEntityTicker<BlockEntity> t = ((EntityBlock) s.m_60734_()).m_142354_(this, s);
      if (t != null) t.m_155252_(this, e.m_58899_(), s, e);
    }
  }
}
