/*
 * Trait that adds attribute modifiers to gear whose type matches a key in attribute_modifiers,
 * scaling each value by the trait level.
 */
package net.pelneno.gear.gear.trait;
import com.google.common.collect.*;
import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.*;
import net.pelneno.gear.api.traits.*;
public class AttributeTrait extends SimpleTrait {
  private final Map<String, List<Modifier>> modifiers;
  /** One id per trait, so that different traits add up. */
  private final UUID modifierId;
  private record Modifier(Attribute attribute, AttributeModifier.Operation operation, double value) {}
  public AttributeTrait(ResourceLocation id, JsonObject json) {
    super(id, json);
    // A name-based UUID made from the trait id, so the same trait always gets the same modifier id
    // across loads.
    modifierId = UUID.nameUUIDFromBytes(id.toString().getBytes());
    modifiers = readByGearType(json, "attribute_modifiers", entry -> new Modifier(
        ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(GsonHelper.m_13906_(entry, "attribute"))),
        AttributeModifier.Operation.valueOf(GsonHelper.m_13906_(entry, "operation").toUpperCase(Locale.ROOT)),
        entry.get("value").getAsDouble()));
  }
  public void onGetAttributeModifiers(TraitActionContext context, Multimap<Attribute, AttributeModifier> modifiers) {
    forGear(this.modifiers, context.gear()).forEach(modifier -> modifiers.put(modifier.attribute(),
        new AttributeModifier(modifierId, getId().toString(), modifier.value() * context.traitLevel(), modifier.operation())));
  }
}
