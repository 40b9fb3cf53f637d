// Minecraft 1.20.1 stand-in. It fires at once when a neighbour powers it.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
public class DispenserBlock extends Block implements EntityBlock {
  public static final Property<Direction> f_52659_ = new Property<>("facing", Direction.NORTH);
  private static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();
  public static void m_52672_(ItemLike i, DispenseItemBehavior b) { f_52661_.put(i.m_5456_(), b); }
  public BlockEntity m_142194_(BlockPos p, BlockState s) { return new DispenserBlockEntity(p, s); }
  public void m_6861_(BlockState s, Level l, BlockPos p, Block from, BlockPos fromPos, boolean moving) {
    // Fires the first filled slot on every neighbour change while powered; Minecraft schedules one
    // shot per rising edge from a random slot.
    if (l.m_46753_(p) && l.m_7702_(p) instanceof DispenserBlockEntity d)
      for (int i = 0; i < d.m_6643_(); ++i) {
        ItemStack stack = d.m_8020_(i);
        if (!stack.m_41619_()) {
          DispenseItemBehavior b = f_52661_.get(stack.m_41720_());
          if (b != null) d.m_6836_(i, b.m_6823_(l, p, stack));
          return;
        }
      }
  }
}
