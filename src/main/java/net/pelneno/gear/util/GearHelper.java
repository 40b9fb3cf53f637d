/*
 * Durability rules for gear stacks: when a stack counts as broken, and how much damage a hit may
 * actually deal.
 */
package net.pelneno.gear.util;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.pelneno.gear.api.traits.*;
public final class GearHelper {
  /** Broken gear keeps one durability and loses its traits until repaired. */
  public static boolean isBroken(ItemStack gear) { return gear.m_41763_() && gear.m_41773_() >= gear.m_41776_() - 1; }
  public static void attemptDamage(ItemStack gear, int amount, LivingEntity entity, EquipmentSlot slot) {
    gear.m_41622_(amount, entity, broken -> {});
  }
  /** Only red card gear can be destroyed. */
  public static int calcDamage(ItemStack gear, int amount) {
    for (Map.Entry<ITrait, Integer> trait : TraitHelper.getCachedTraits(gear).entrySet()) {
      // Each active trait may change the amount in turn, in stored order; broken gear has none, so
      // its amount passes unchanged.
      amount = trait.getKey().onDurabilityDamage(new TraitActionContext(null, trait.getValue(), gear), amount);
    }
    // hasTrait also sees broken gear, so red card gear takes the full amount even then.
    if (TraitHelper.hasTrait(gear, Const.Traits.RED_CARD)) { return amount; }
    // Caps damage at what remains above the last point: max 100 with 95 damage allows 4, and at 99
    // or more it allows 0.
    return Math.min(amount, Math.max(0, gear.m_41776_() - 1 - gear.m_41773_()));
  }
}
