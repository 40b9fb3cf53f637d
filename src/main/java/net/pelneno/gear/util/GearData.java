/*
 * Reads and writes a gear stack's data under the SGear_Data tag: a Parts list of saved part stacks
 * and a Properties compound derived from them. Writing parts always runs recalculateStats. That
 * method re-reads the parts, stores durability and the trait list, clears trait enchantments, and
 * then calls each active trait's post hook. getProperties returns an empty compound for a stack
 * without data, so readers see durability 0 and no traits.
 */
package net.pelneno.gear.util;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.pelneno.gear.api.material.*;
import net.pelneno.gear.api.part.*;
import net.pelneno.gear.api.traits.*;
import net.pelneno.gear.gear.part.*;
import net.pelneno.gear.gear.trait.*;
public final class GearData {
  public static final String KEY = "SGear_Data";
  public static final String DURABILITY = "Durability";
  public static PartDataList getConstructionParts(ItemStack gear) {
    PartDataList parts = new PartDataList();
    CompoundTag data = gear.m_41737_(KEY);
    if (data != null) {
      for (Tag tag : data.m_128437_("Parts", 10)) {
        // Stacks that PartData.from turns into null are dropped, so the list can be shorter than
        // what is stored.
        PartData part = PartData.from(ItemStack.m_41712_((CompoundTag) tag));
        if (part != null) { parts.add(part); }
      }
    }
    return parts;
  }
  public static void writeConstructionParts(ItemStack gear, Collection<? extends IPartData> parts) {
    ListTag list = new ListTag();
    // Parts are saved in collection order, replacing any earlier Parts list; the data compound is
    // created if missing.
    parts.forEach(part -> list.add(part.getItem().m_41739_(new CompoundTag())));
    gear.m_41698_(KEY).m_128365_("Parts", list);
    recalculateStats(gear);
  }
  public static CompoundTag getProperties(ItemStack gear) {
    CompoundTag data = gear.m_41737_(KEY);
    return data == null ? new CompoundTag() : data.m_128469_("Properties");
  }
  /** Durability is the main materials' average; each trait keeps its highest level. */
  public static void recalculateStats(ItemStack gear) {
    Map<ResourceLocation, Integer> traits = new LinkedHashMap<>();
    int durability = 0;
    int mainMaterials = 0;
    for (PartData part : getConstructionParts(gear)) {
      // Part and material traits share one map, and merge keeps the higher level: the same trait
      // at 2 from a part and at 3 from a material stores 3.
      part.getTraits().forEach((id, level) -> traits.merge(id, level, Math::max));
      for (IMaterialInstance instance : part.getMaterials()) {
        IMaterial material = instance.get();
        // A material that does not resolve adds no traits and no durability, and is not counted in
        // the average.
        if (material != null) {
          material.getTraits().forEach((id, level) -> traits.merge(id, level, Math::max));
          // Only main parts count, each of their materials once: durabilities 401 and 200 give
          // (401 + 200) / 2 = 300 after integer division.
          if (part.getType() == PartType.MAIN) { durability += material.getDurability(); ++mainMaterials; }
        }
      }
    }
    CompoundTag properties = new CompoundTag();
    // With no main materials the durability is 0 rather than a division by zero.
    properties.m_128405_(DURABILITY, mainMaterials == 0 ? 0 : durability / mainMaterials);
    ListTag traitList = new ListTag();
    traits.forEach((id, level) -> {
      CompoundTag trait = new CompoundTag();
      trait.m_128359_("Name", id.toString());
      // Stored as a byte, so a level above 127 wraps to a negative number.
      trait.m_128344_("Level", level.byteValue());
      traitList.add(trait);
    });
    properties.m_128365_("Traits", traitList);
    // Properties is replaced whole, so traits from parts removed since the last run do not linger.
    gear.m_41698_(KEY).m_128365_("Properties", properties);
    EnchantmentTrait.removeTraitEnchantments(gear);
    // Reads the Properties just written; on broken gear no post hook runs.
    TraitHelper.getCachedTraits(gear).forEach((trait, level) ->
        trait.onRecalculatePost(new TraitActionContext(null, level, gear)));
  }
}
