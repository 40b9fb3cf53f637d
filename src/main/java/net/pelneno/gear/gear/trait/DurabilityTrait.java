/*
 * Trait that raises positive durability damage by extra_damage for each trait level.
 */
package net.pelneno.gear.gear.trait;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.pelneno.gear.api.traits.*;
public class DurabilityTrait extends SimpleTrait {
  private final int extraDamage;
  public DurabilityTrait(ResourceLocation id, JsonObject json) {
    super(id, json);
    extraDamage = GsonHelper.m_13927_(json, "extra_damage");
  }
  public int onDurabilityDamage(TraitActionContext context, int amount) {
    // E.g. 1 damage with extra_damage 2 at level 3 becomes 7, while zero or negative amounts pass
    // through unchanged.
    return amount > 0 ? amount + extraDamage * context.traitLevel() : amount;
  }
}
