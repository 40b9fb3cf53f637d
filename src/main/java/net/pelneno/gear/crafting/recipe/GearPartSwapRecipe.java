/*
 * Crafting recipe that replaces parts on one gear item with part items from the grid and rebuilds
 * the gear through construct.
 */
package net.pelneno.gear.crafting.recipe;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.pelneno.gear.api.item.*;
import net.pelneno.gear.api.part.*;
import net.pelneno.gear.gear.part.*;
import net.pelneno.gear.util.*;
public class GearPartSwapRecipe extends SimpleCustomRecipe {
  public GearPartSwapRecipe(ResourceLocation id, CraftingBookCategory category) { super(id, category); }
  public ItemStack assemble(CraftingContainer container, RegistryAccess registryAccess) {
    ICoreItem gear = null;
    List<IPartData> parts = new ArrayList<>();
    List<PartData> newParts = new ArrayList<>();
    for (int slot = 0; slot < container.m_6643_(); ++slot) {
      ItemStack stack = container.m_8020_(slot);
      PartData part = PartData.from(stack);
      // Only the first gear item is taken as the gear; any later stack must be a part, or the
      // match fails.
      if (stack.m_41720_() instanceof ICoreItem item && gear == null) {
        gear = item;
        parts.addAll(GearData.getConstructionParts(stack));
      } else if (part != null) {
        newParts.add(part);
      } else if (!stack.m_41619_()) { return ItemStack.f_41583_; }
    }
    if (gear == null || newParts.isEmpty()) { return ItemStack.f_41583_; }
    for (PartData part : newParts) {
      // A part type that the gear does not require rejects the whole craft.
      if (!gear.getRequiredParts().contains(part.getType())) { return ItemStack.f_41583_; }
      // Removes every old part of this type, so with two new rods all old rods go and both new
      // ones stay.
      parts.removeIf(old -> old.getType() == part.getType());
    }
    parts.addAll(newParts);
    return gear.construct(parts);
  }
}
