/*
 * A 19-slot block entity that works as a container. Each tick it looks up a salvaging recipe for
 * its contents. If every result fits in the output slots, it moves the results in and takes one
 * item from the input.
 */
package net.pelneno.gear.block.salvager;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.pelneno.gear.crafting.recipe.salvage.*;
import net.pelneno.gear.setup.*;
/** Slot 0 is the input, the others are outputs. */
public class SalvagerTileEntity extends BlockEntity implements Container {
  /**
   * Slot 0 plus 18 output slots; the constructor fills every slot with the empty stack, so no
   * entry is ever null.
   */
  private final ItemStack[] items = new ItemStack[19];
  public SalvagerTileEntity(BlockPos pos, BlockState state) {
    super(pos, state);
    Arrays.fill(items, ItemStack.f_41583_);
  }
  /** Waits until every result fits. */
  public static void tick(Level level, BlockPos pos, BlockState state, SalvagerTileEntity salvager) {
    Optional<SalvagingRecipe> recipe = level.m_7465_().m_44015_(SgRecipes.SALVAGING, salvager, level);
    if (recipe.isEmpty()) { return; }
    // Works on copies, so a result that does not fit leaves the real slots untouched; only a pass
    // in which everything fits is copied back.
    ItemStack[] slots = Arrays.stream(salvager.items).map(ItemStack::m_41777_).toArray(ItemStack[]::new);
    for (ItemStack result : recipe.get().getPossibleResults(salvager)) { if (!insert(slots, result)) { return; } }
    slots[0].m_41774_(1);
    System.arraycopy(slots, 0, salvager.items, 0, slots.length);
  }
  /**
   * First tops up output slots that hold a matching stack, up to its max size, then puts the rest
   * into the first empty output slot. Returns true when nothing is left. E.g. 10 items into a slot
   * holding 60 of 64 moves 4 there and puts 6 into a free slot.
   */
  private static boolean insert(ItemStack[] slots, ItemStack stack) {
    for (int slot = 1; slot < slots.length && !stack.m_41619_(); ++slot) {
      if (ItemStack.m_150942_(slots[slot], stack)) {
        int moved = Math.min(stack.m_41613_(), slots[slot].m_41741_() - slots[slot].m_41613_());
        slots[slot].m_41769_(moved);
        stack.m_41774_(moved);
      }
    }
    for (int slot = 1; slot < slots.length && !stack.m_41619_(); ++slot) {
      if (slots[slot].m_41619_()) { slots[slot] = stack.m_41777_(); stack.m_41764_(0); }
    }
    return stack.m_41619_();
  }
  public int m_6643_() { return items.length; }
  public ItemStack m_8020_(int slot) { return items[slot]; }
  public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}
