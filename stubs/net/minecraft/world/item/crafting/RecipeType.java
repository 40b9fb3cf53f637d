// Minecraft 1.20.1 stand-in. With Forge's simple().
package net.minecraft.world.item.crafting;
import net.minecraft.resources.*;
public interface RecipeType<T extends Recipe<?>> {
  RecipeType<CraftingRecipe> f_44107_ = simple(new ResourceLocation("crafting"));
  /**
   * Drops the id, so toString does not give it, unlike Forge's simple().
   */
  static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation id) { return new RecipeType<>() {}; }
}
