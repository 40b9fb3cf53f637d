// Minecraft 1.20.1 stand-in.
package net.minecraft.world.inventory;
import net.minecraft.world.*;
public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
  /**
   * Keeps only w*h slots; the menu is never told of changes, unlike Minecraft.
   */
  public TransientCraftingContainer(AbstractContainerMenu menu, int w, int h) { super(w * h); }
}
