/*
 * Crafting recipe read from JSON that turns exactly one ingredient item into a gear item built
 * from fixed part materials.
 */
package net.pelneno.gear.crafting.recipe;
import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.pelneno.gear.api.item.*;
import net.pelneno.gear.api.material.*;
import net.pelneno.gear.api.part.*;
import net.pelneno.gear.gear.material.*;
public class ConversionRecipe extends SimpleCustomRecipe {
  private final Item ingredient;
  private final ICoreItem result;
  /**
   * Keyed by part type; the LinkedHashMap keeps the JSON order, so parts are built in the order
   * the JSON lists them.
   */
  private final Map<PartType, List<IMaterialInstance>> parts = new LinkedHashMap<>();
  public ConversionRecipe(ResourceLocation id, JsonObject json) {
    super(id, CraftingBookCategory.MISC);
    ingredient = GsonHelper.m_13909_(json, "ingredient");
    result = (ICoreItem) GsonHelper.m_13909_(json, "result");
    // "parts": {"main": {"silentgear:iron": 3}, ...}
    GsonHelper.m_13930_(json, "parts").entrySet().forEach(part -> {
      List<IMaterialInstance> materials = new ArrayList<>();
      // A material's count becomes that many references to one lazy instance, e.g.
      // {"silentgear:iron": 3} gives the same instance three times.
      part.getValue().getAsJsonObject().entrySet().forEach(material -> materials.addAll(Collections.nCopies(
          material.getValue().getAsInt(), LazyMaterialInstance.of(new ResourceLocation(material.getKey())))));
      // PartType.get throws on an unknown part name, so the constructor throws.
      parts.put(PartType.get(part.getKey()), materials);
    });
  }
  public ItemStack assemble(CraftingContainer container, RegistryAccess registryAccess) {
    int found = 0;
    for (int slot = 0; slot < container.m_6643_(); ++slot) {
      ItemStack stack = container.m_8020_(slot);
      // Any other item, or a second ingredient stack, gives the empty stack; found counts
      // ingredient stacks, not items.
      if (!stack.m_41619_() && (!stack.m_150930_(ingredient) || ++found > 1)) { return ItemStack.f_41583_; }
    }
    if (found == 0) { return ItemStack.f_41583_; }
    List<IPartData> gearParts = new ArrayList<>();
    // Parts that makeCompoundPart cannot build are dropped without notice, so construct may get
    // fewer parts than the JSON lists.
    parts.forEach((type, materials) -> type.makeCompoundPart(result.getGearType(), materials).ifPresent(gearParts::add));
    return result.construct(gearParts);
  }
}
