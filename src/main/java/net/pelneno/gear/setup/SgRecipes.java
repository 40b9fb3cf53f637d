/*
 * Registers the mod's recipe serializers and declares the salvaging recipe type. The
 * fill_repair_kit, swap_gear_part and salvaging_gear serializers ignore their JSON and build each
 * recipe from its id alone, the crafting ones always in the MISC category.
 */
package net.pelneno.gear.setup;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.registries.*;
import net.pelneno.gear.*;
import net.pelneno.gear.crafting.recipe.*;
import net.pelneno.gear.crafting.recipe.salvage.*;
public final class SgRecipes {
  public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
      DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, SilentGear.MOD_ID);
  /**
   * Created when this class loads rather than through a deferred register.
   */
  public static final RecipeType<SalvagingRecipe> SALVAGING = RecipeType.simple(SilentGear.getId("salvaging"));
  static {
    SERIALIZERS.register("conversion", () -> ConversionRecipe::new);
    SERIALIZERS.register("fill_repair_kit",
        () -> (id, json) -> new FillRepairKitRecipe(id, CraftingBookCategory.MISC));
    SERIALIZERS.register("swap_gear_part",
        () -> (id, json) -> new GearPartSwapRecipe(id, CraftingBookCategory.MISC));
    SERIALIZERS.register("salvaging_gear", () -> (id, json) -> new GearSalvagingRecipe(id));
  }
}
