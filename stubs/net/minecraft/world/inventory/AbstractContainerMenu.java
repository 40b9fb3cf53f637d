// Minecraft 1.20.1 stand-in.
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public abstract class AbstractContainerMenu {
  /**
   * Stores neither the type nor the id, unlike Minecraft.
   */
  protected AbstractContainerMenu(MenuType<?> type, int id) {}
  public abstract ItemStack m_7648_(Player p, int i);
  public abstract boolean m_6875_(Player p);
}
