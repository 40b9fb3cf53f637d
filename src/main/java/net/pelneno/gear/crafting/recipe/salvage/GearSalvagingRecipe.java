/*
 * Salvaging recipe that matches any gear item in slot 0 and returns the salvageable materials of
 * each of its construction parts.
 */
package net.pelneno.gear.crafting.recipe.salvage;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.pelneno.gear.api.item.*;
import net.pelneno.gear.gear.part.*;
import net.pelneno.gear.util.*;
public class GearSalvagingRecipe extends SalvagingRecipe {
  public GearSalvagingRecipe(ResourceLocation id) { super(id); }
  public boolean m_5818_(Container container, Level level) {
    return container.m_8020_(0).m_41720_() instanceof ICoreItem;
  }
  /** Parts without materials, such as the red card, are used up. */
  public List<ItemStack> getPossibleResults(Container container) {
    List<ItemStack> results = new ArrayList<>();
    // Results are joined in part order; a gear with no salvageable materials gives an empty list,
    // and the salvager then takes the input with nothing put out.
    for (PartData part : GearData.getConstructionParts(container.m_8020_(0))) { results.addAll(salvage(part)); }
    return results;
  }
}
