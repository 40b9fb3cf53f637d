/*
 * Maps a trait JSON's type string to the constructor that builds that kind of trait.
 */
package net.pelneno.gear.gear.trait;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.pelneno.gear.api.traits.*;
public final class TraitSerializers {
  /**
   * Map.of makes this an immutable map; a new trait type loads only once it is listed here.
   */
  private static final Map<String, BiFunction<ResourceLocation, JsonObject, ITrait>> SERIALIZERS = Map.of(
      "silentgear:simple", SimpleTrait::new,
      "silentgear:durability", DurabilityTrait::new,
      "silentgear:enchantment", EnchantmentTrait::new,
      "silentgear:attribute", AttributeTrait::new,
      "silentgear:block_placer", BlockPlacerTrait::new);
  public static ITrait deserialize(ResourceLocation id, JsonObject json) {
    String type = GsonHelper.m_13906_(json, "type");
    BiFunction<ResourceLocation, JsonObject, ITrait> serializer = SERIALIZERS.get(type);
    // An unlisted type, e.g. "silentgear:fire", throws JsonSyntaxException instead of building a
    // trait.
    if (serializer == null) { throw new JsonSyntaxException("Unknown trait type " + type); }
    return serializer.apply(id, json);
  }
}
