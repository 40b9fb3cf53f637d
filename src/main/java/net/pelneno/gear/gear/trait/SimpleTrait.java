/*
 * Base trait that holds only an id. It has helpers that read JSON entries grouped by gear type key
 * and that pick the entries applying to a given gear stack.
 */
package net.pelneno.gear.gear.trait;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.pelneno.gear.api.item.*;
import net.pelneno.gear.api.traits.*;
/** A trait that other code checks for; the base of the other types. */
public class SimpleTrait implements ITrait {
  private final ResourceLocation id;
  public SimpleTrait(ResourceLocation id, JsonObject json) { this.id = id; }
  public ResourceLocation getId() { return id; }
  /** {"gear type key": [entry, ...], ...} */
  protected static <E> Map<String, List<E>> readByGearType(JsonObject json, String member, Function<JsonObject, E> reader) {
    Map<String, List<E>> entries = new LinkedHashMap<>();
    // Each key maps to its array, read in order; an element that is not an object throws.
    GsonHelper.m_13930_(json, member).entrySet().forEach(entry -> entries.put(entry.getKey(),
        entry.getValue().getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject).map(reader).toList()));
    return entries;
  }
  protected static <E> Stream<E> forGear(Map<String, List<E>> entries, ItemStack gear) {
    // A stack that is not a gear item gets no entries.
    if (!(gear.m_41720_() instanceof ICoreItem item)) { return Stream.empty(); }
    // Every matching key contributes, so a melee weapon gets the entries of both "melee_weapon"
    // and "all".
    return entries.entrySet().stream().filter(entry -> item.getGearType().matches(entry.getKey()))
        .flatMap(entry -> entry.getValue().stream());
  }
}
