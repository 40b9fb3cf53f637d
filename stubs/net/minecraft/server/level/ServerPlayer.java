// Minecraft 1.20.1 stand-in.
package net.minecraft.server.level;
import com.mojang.authlib.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class ServerPlayer extends Player {
  public final GameMode f_8941_ = new GameMode();
  public ServerPlayer(MinecraftServer server, ServerLevel l, GameProfile profile) { super(l, profile); }
  public void m_143403_(GameType t) {}
  public class GameMode { // ServerPlayerGameMode
    /** Forge's onBlockStartBreak hook of the held item runs first; true cancels the break. */
    public boolean m_9280_(BlockPos p) {
      ItemStack s = m_21205_();
      return !s.m_41720_().onBlockStartBreak(s, p, ServerPlayer.this) && m_9236_().m_46961_(p, true);
    }
  }
}
