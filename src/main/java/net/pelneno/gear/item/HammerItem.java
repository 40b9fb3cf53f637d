/*
 * A hammer gear item, needing a rod besides its main part, that also breaks the eight blocks
 * around a mined block. A left-click handler records, per player UUID, the block and face where
 * mining started. When the break hook later fires for that same block, it uses the face to pick
 * the plane of the 3×3 square. Only onLeftClickBlock fills the map, so the wider break depends on
 * that handler receiving Forge's event.
 */
package net.pelneno.gear.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.event.entity.player.*;
import net.pelneno.gear.api.item.*;
import net.pelneno.gear.api.part.*;
/** Breaks the 3×3 in the plane of the face where mining of the block started. */
public class HammerItem extends GearItem {
  /**
   * One entry per player, overwritten at each new start of mining and not removed afterward.
   */
  private static final Map<UUID, Map.Entry<BlockPos, Direction>> MINING = new HashMap<>();
  public HammerItem() { super(new GearType("hammer", GearType.TOOL), EquipmentSlot.MAINHAND, PartType.ROD); }
  public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
    if (event.getAction() == ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK) {
      MINING.put(event.getEntity().m_20148_(), Map.entry(event.getPos(), event.getFace()));
    }
  }
  /** A block broken without mining it first, as by another mod, breaks alone. */
  public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
    Map.Entry<BlockPos, Direction> mining = MINING.get(player.m_20148_());
    if (mining != null && mining.getKey().equals(pos)) {
      Direction face = mining.getValue();
      // Each axis the face does not point along spreads by one: face UP (0,1,0) gives x=1, y=0,
      // z=1, so the box runs from pos-(1,0,1) to pos+(1,0,1), nine blocks flat around pos.
      int x = face.m_122429_() == 0 ? 1 : 0;
      int y = face.m_122430_() == 0 ? 1 : 0;
      int z = face.m_122431_() == 0 ? 1 : 0;
      for (BlockPos other : BlockPos.m_121940_(pos.m_7918_(-x, -y, -z), pos.m_7918_(x, y, z))) {
        // The center is left to the normal break that follows; the others are destroyed with
        // drops.
        if (!other.equals(pos)) { player.m_9236_().m_46961_(other, true); }
      }
    }
    // Returning false lets the original break go ahead.
    return false;
  }
}
