// Minecraft 1.20.1 stand-in.
package net.minecraft.network;
import io.netty.channel.*;
import net.minecraft.network.protocol.*;
public class Connection extends ChannelInboundHandlerAdapter {
  /**
   * The receiving flow is discarded in this stub, unlike the real class, which keeps it.
   */
  public Connection(PacketFlow receiving) {}
}
