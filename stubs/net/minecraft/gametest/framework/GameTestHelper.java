// Minecraft 1.20.1 stand-in.
package net.minecraft.gametest.framework;
import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class GameTestHelper {
  private final ServerLevel level;
  private final BlockPos origin;
  boolean succeeded;
  Runnable condition;
  GameTestHelper(ServerLevel level, BlockPos origin) { this.level = level; this.origin = origin; }
  public void m_177412_() { succeeded = true; }
  public void m_177361_(Runnable r) { condition = r; }
  public Player m_246554_() { return new Player(level, new GameProfile(UUID.randomUUID(), "test-mock-player")); }
  public ServerLevel m_177100_() { return level; }
  /**
   * Only the origin offset is applied; Minecraft also applies the test structure's rotation.
   */
  public BlockPos m_177449_(BlockPos p) { return origin.m_7918_(p.m_123341_(), p.m_123342_(), p.m_123343_()); }
  public void m_177245_(BlockPos p, Block b) { m_177252_(p, b.m_49966_()); }
  public void m_177252_(BlockPos p, BlockState s) { level.m_7731_(m_177449_(p), s, 3); }
  public BlockEntity m_177347_(BlockPos p) { return level.m_7702_(m_177449_(p)); }
  public BlockState m_177232_(BlockPos p) { return level.m_8055_(m_177449_(p)); }
  public <E extends LivingEntity> E m_177329_(EntityType<E> t, BlockPos p) {
    E e = t.m_20615_(level);
    BlockPos a = m_177449_(p);
    e.m_7678_(a.m_123341_() + 0.5, a.m_123342_(), a.m_123343_() + 0.5, 0, 0);
    level.m_7967_(e);
    return e;
  }
}
