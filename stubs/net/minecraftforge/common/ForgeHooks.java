// Forge 1.20.1 stand-in.
package net.minecraftforge.common;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket.Action;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock;
public class ForgeHooks {
  public static LeftClickBlock onLeftClickBlock(Player pl, BlockPos p, Direction f, Action a) {
    LeftClickBlock e = new LeftClickBlock(pl, p, f, a);
    MinecraftForge.EVENT_BUS.post(e);
    return e;
  }
}
