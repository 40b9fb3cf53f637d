/*
 * Trait that applies enchantments by gear type when gear is recalculated, taking each level from a
 * list by trait level. It records what it applied under TraitEnchantments in the gear tag, so
 * removeTraitEnchantments can strip only those.
 */
package net.pelneno.gear.gear.trait;
import com.google.gson.*;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.registries.*;
import net.pelneno.gear.api.traits.*;
import net.pelneno.gear.util.*;
/** What traits applied is kept, so the highest wins and the gear's own enchantments stay. */
public class EnchantmentTrait extends SimpleTrait {
  private static final String APPLIED = "TraitEnchantments";
  private final Map<String, List<Entry>> enchantments;
  private record Entry(ResourceLocation enchantment, List<Integer> levels) {}
  public EnchantmentTrait(ResourceLocation id, JsonObject json) {
    super(id, json);
    enchantments = readByGearType(json, "enchantments", entry -> new Entry(
        new ResourceLocation(GsonHelper.m_13906_(entry, "enchantment")),
        GsonHelper.m_13933_(entry, "level").asList().stream().map(JsonElement::getAsInt).toList()));
  }
  public void onRecalculatePost(TraitActionContext context) {
    ItemStack gear = context.gear();
    CompoundTag data = gear.m_41698_(GearData.KEY);
    // This compound is written back to data after the loop, so entries added here are kept.
    CompoundTag applied = data.m_128469_(APPLIED);
    Map<Enchantment, Integer> current = EnchantmentHelper.m_44831_(gear);
    forGear(enchantments, gear).forEach(entry -> {
      Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(entry.enchantment());
      String key = entry.enchantment().toString();
      // The trait level picks the list entry, capped at the last one: levels [1, 2, 3] at trait
      // level 5 give 3.
      int level = entry.levels().get(Math.min(context.traitLevel(), entry.levels().size()) - 1);
      // An enchantment counts as the gear's own when it is present but not recorded as
      // trait-applied; the gear's own enchantments are never overwritten.
      boolean own = current.containsKey(enchantment) && !applied.m_128441_(key);
      // Only raises levels, so when two traits give the same enchantment, the higher level stays.
      if (!own && current.getOrDefault(enchantment, 0) < level) {
        current.put(enchantment, level);
        applied.m_128405_(key, level);
      }
    });
    EnchantmentHelper.m_44865_(current, gear);
    data.m_128365_(APPLIED, applied);
  }
  /**
   * Removes every enchantment recorded as trait-applied, whatever its current level, then drops
   * the record; does nothing when the gear tag is absent.
   */
  public static void removeTraitEnchantments(ItemStack gear) {
    CompoundTag data = gear.m_41737_(GearData.KEY);
    if (data != null) {
      Map<Enchantment, Integer> current = EnchantmentHelper.m_44831_(gear);
      data.m_128469_(APPLIED).m_128431_().forEach(key ->
          current.remove(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(key))));
      EnchantmentHelper.m_44865_(current, gear);
      data.m_128473_(APPLIED);
    }
  }
}
