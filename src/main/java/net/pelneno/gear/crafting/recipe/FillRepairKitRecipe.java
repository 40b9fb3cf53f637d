/*
 * Crafting recipe that records each material item in the grid in the Storage tag of a one-count
 * copy of a repair kit, adding one count per item.
 */
package net.pelneno.gear.crafting.recipe;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.pelneno.gear.gear.material.*;
import net.pelneno.gear.setup.*;
public class FillRepairKitRecipe extends SimpleCustomRecipe {
  public FillRepairKitRecipe(ResourceLocation id, CraftingBookCategory category) { super(id, category); }
  public ItemStack assemble(CraftingContainer container, RegistryAccess registryAccess) {
    ItemStack kit = ItemStack.f_41583_;
    List<MaterialInstance> materials = new ArrayList<>();
    for (int slot = 0; slot < container.m_6643_(); ++slot) {
      ItemStack stack = container.m_8020_(slot);
      MaterialInstance material = MaterialInstance.from(stack);
      // The first kit stack found becomes the result copy; a second kit counts as a material if it
      // is one, and otherwise fails the match.
      if (stack.m_150930_(SgItems.REPAIR_KIT.get()) && kit.m_41619_()) {
        kit = stack.m_255036_(1);
      } else if (material != null) {
        materials.add(material);
      } else if (!stack.m_41619_()) { return ItemStack.f_41583_; }
    }
    if (kit.m_41619_() || materials.isEmpty()) { return ItemStack.f_41583_; }
    CompoundTag storage = kit.m_41698_("Storage");
    for (MaterialInstance material : materials) {
      String key = material.getId().toString();
      // Counts are kept per material id, e.g. two stacks of one material add 2 under that
      // material's id.
      storage.m_128405_(key, storage.m_128451_(key) + 1);
    }
    return kit;
  }
}
