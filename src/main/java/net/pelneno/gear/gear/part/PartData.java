/*
 * A part stack tied to its loaded part definition: type and traits come from the definition, and
 * materials come from the stack's NBT.
 */
package net.pelneno.gear.gear.part;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.pelneno.gear.api.material.*;
import net.pelneno.gear.api.part.*;
import net.pelneno.gear.item.*;
public class PartData implements IPartData {
  private final PartManager.GearPart part;
  private final ItemStack item;
  private PartData(PartManager.GearPart part, ItemStack item) { this.part = part; this.item = item; }
  /**
   * The first loaded part whose item matches wins; a stack with no part definition gives null,
   * which the recipes treat as not a part.
   */
  public static PartData from(ItemStack stack) {
    for (PartManager.GearPart part : PartManager.getValues()) {
      if (stack.m_150930_(part.item())) { return new PartData(part, stack.m_255036_(1)); }
    }
    return null;
  }
  public Map<ResourceLocation, Integer> getTraits() { return part.traits(); }
  public PartType getType() { return part.type(); }
  public ItemStack getItem() { return item.m_41777_(); }
  public List<IMaterialInstance> getMaterials() { return CompoundItem.getMaterials(item); }
}
