// Minecraft 1.20.1 stand-in.
package net.minecraft.server.network;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
public class ServerGamePacketListenerImpl {
  /**
   * Keeps nothing here, unlike Minecraft, which binds itself to the connection and player.
   */
  public ServerGamePacketListenerImpl(MinecraftServer server, Connection c, ServerPlayer p) {}
}
