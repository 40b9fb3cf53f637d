/*
 * Base for salvager recipes of the SALVAGING type; m_5874_ always returns the empty stack, and
 * results come from getPossibleResults instead.
 */
package net.pelneno.gear.crafting.recipe.salvage;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.pelneno.gear.api.material.*;
import net.pelneno.gear.gear.part.*;
import net.pelneno.gear.setup.*;
public abstract class SalvagingRecipe implements Recipe<Container> {
  private final ResourceLocation id;
  protected SalvagingRecipe(ResourceLocation id) { this.id = id; }
  public abstract List<ItemStack> getPossibleResults(Container container);
  /**
   * Gives one stack per material entry whose loaded material allows salvage, and skips ids that
   * are not loaded. E.g. a part that lists iron three times gives three iron stacks.
   */
  public static List<ItemStack> salvage(PartData part) {
    List<ItemStack> results = new ArrayList<>();
    for (IMaterialInstance material : part.getMaterials()) {
      IMaterial loaded = material.get();
      if (loaded != null && loaded.canSalvage()) { results.add(material.getItem()); }
    }
    return results;
  }
  public ItemStack m_5874_(Container container, RegistryAccess registryAccess) { return ItemStack.f_41583_; }
  public ResourceLocation m_6423_() { return id; }
  public RecipeType<?> m_6671_() { return SgRecipes.SALVAGING; }
}
