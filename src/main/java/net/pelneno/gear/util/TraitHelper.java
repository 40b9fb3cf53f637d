/*
 * Reads trait levels from a gear stack's stored Properties and from a JSON object. Stored traits
 * are resolved by name through TraitManager, and names it does not know are dropped.
 * getCachedTraits hides every trait on broken gear, while hasTrait still sees them.
 */
package net.pelneno.gear.util;
import com.google.gson.*;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.pelneno.gear.api.traits.*;
import net.pelneno.gear.api.util.*;
import net.pelneno.gear.gear.trait.*;
public final class TraitHelper {
  /**
   * Nothing is cached here: each call re-reads the stack's tag and builds a new map.
   */
  public static Map<ITrait, Integer> getCachedTraits(ItemStack gear) {
    return GearHelper.isBroken(gear) ? Map.of() : getTraits(gear);
  }
  /** Broken or not. */
  public static boolean hasTrait(ItemStack gear, DataResource<ITrait> trait) {
    // Traits match by id, not by object identity.
    return getTraits(gear).keySet().stream().anyMatch(found -> found.getId().equals(trait.getId()));
  }
  private static Map<ITrait, Integer> getTraits(ItemStack gear) {
    Map<ITrait, Integer> traits = new LinkedHashMap<>();
    for (Tag tag : GearData.getProperties(gear).m_128437_("Traits", 10)) {
      CompoundTag entry = (CompoundTag) tag;
      // A name without a namespace resolves under minecraft.
      ITrait trait = TraitManager.get(new ResourceLocation(entry.m_128461_("Name")));
      // If two entries resolve to the same trait, the later level replaces the earlier one.
      if (trait != null) { traits.put(trait, (int) entry.m_128445_("Level")); }
    }
    return traits;
  }
  public static Map<ResourceLocation, Integer> readTraits(JsonObject json) {
    Map<ResourceLocation, Integer> traits = new LinkedHashMap<>();
    if (json.has("traits")) {
      // traits must be a JSON object; each key becomes an id, and each value is read with
      // getAsInt, which throws for values that cannot be read as an int.
      GsonHelper.m_13930_(json, "traits").entrySet().forEach(entry ->
          traits.put(new ResourceLocation(entry.getKey()), entry.getValue().getAsInt()));
    }
    return traits;
  }
}
