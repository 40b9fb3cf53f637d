// Forge 1.20.1 stand-in.
package net.minecraftforge.event.entity.player;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket.Action;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;
public class PlayerInteractEvent extends Event {
  /**
   * Not cancelable and has no use-block or use-item results, unlike Forge's event.
   */
  public static class LeftClickBlock extends PlayerInteractEvent {
    private final Player player;
    private final BlockPos pos;
    private final Direction face;
    private final Action action;
    public LeftClickBlock(Player pl, BlockPos p, Direction f, Action a) { player = pl; pos = p; face = f; action = a; }
    public Player getEntity() { return player; }
    public BlockPos getPos() { return pos; }
    public Direction getFace() { return face; }
    public Action getAction() { return action; }
  }
}
