// Minecraft 1.20.1 stand-in.
package net.minecraft.world;
import java.util.*;
import net.minecraft.world.item.*;
public class SimpleContainer implements Container {
  private final ItemStack[] items;
  public SimpleContainer(int size) { items = new ItemStack[size]; Arrays.fill(items, ItemStack.f_41583_); }
  public SimpleContainer(ItemStack... items) { this.items = items.clone(); }
  public int m_6643_() { return items.length; }
  /**
   * An out-of-range slot throws here, whereas Minecraft returns the empty stack.
   */
  public ItemStack m_8020_(int i) { return items[i]; }
  public void m_6836_(int i, ItemStack s) { items[i] = s; }
}
