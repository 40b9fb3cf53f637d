// Minecraft 1.20.1 stand-in.
package net.minecraft.world.item.crafting;
import net.minecraft.resources.*;
public abstract class CustomRecipe implements CraftingRecipe {
  private final ResourceLocation id;
  /**
   * The category is discarded here, unlike Minecraft, which keeps it for category().
   */
  public CustomRecipe(ResourceLocation id, CraftingBookCategory c) { this.id = id; }
  public ResourceLocation m_6423_() { return id; }
}
