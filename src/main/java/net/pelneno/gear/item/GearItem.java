/*
 * A gear item whose behaviour comes from parts and traits stored on its stack. construct writes
 * the parts through GearData, which recalculates the stored stats. Maximum durability reads those
 * stats. Damage, attribute modifiers and right-click use all go through the stack's active traits,
 * which TraitHelper.getCachedTraits reports as none for broken gear.
 */
package net.pelneno.gear.item;
import com.google.common.collect.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.pelneno.gear.api.item.*;
import net.pelneno.gear.api.part.*;
import net.pelneno.gear.api.traits.*;
import net.pelneno.gear.util.*;
public class GearItem extends Item implements ICoreItem {
  private final GearType gearType;
  private final EquipmentSlot slot;
  private final List<PartType> requiredParts;
  public GearItem(GearType gearType, EquipmentSlot slot, PartType... requiredParts) {
    super(new Properties().m_41487_(1));
    this.gearType = gearType;
    this.slot = slot;
    // MAIN always comes first, then the given parts in order, with repeats kept; a sickle given
    // ROD requires [MAIN, ROD].
    this.requiredParts = Stream.concat(Stream.of(PartType.MAIN), Stream.of(requiredParts)).toList();
  }
  public GearType getGearType() { return gearType; }
  public List<PartType> getRequiredParts() { return requiredParts; }
  public ItemStack construct(Collection<? extends IPartData> parts) {
    ItemStack gear = new ItemStack(this);
    GearData.writeConstructionParts(gear, parts);
    return gear;
  }
  public boolean isDamageable(ItemStack stack) { return true; }
  /**
   * Reads the value recalculateStats stored; a stack with no gear data, or with no main materials,
   * reports 0.
   */
  public int getMaxDamage(ItemStack stack) { return GearData.getProperties(stack).m_128451_(GearData.DURABILITY); }
  public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
    // The amount returned comes from GearHelper.calcDamage: each active trait adjusts it, then a
    // cap keeps gear without red card one point short of breaking.
    return GearHelper.calcDamage(stack, amount);
  }
  public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
    Multimap<Attribute, AttributeModifier> modifiers = LinkedHashMultimap.create();
    // Only the slot this item was built for gets modifiers; any other slot receives an empty
    // multimap.
    if (slot == this.slot) {
      TraitHelper.getCachedTraits(stack).forEach((trait, level) ->
          trait.onGetAttributeModifiers(new TraitActionContext(null, level, stack), modifiers));
    }
    return modifiers;
  }
  public InteractionResult m_6225_(UseOnContext context) {
    for (Map.Entry<ITrait, Integer> trait : TraitHelper.getCachedTraits(context.m_43722_()).entrySet()) {
      InteractionResult result = trait.getKey().onItemUse(context, trait.getValue());
      // The first trait, in stored order, that returns anything but PASS decides the result;
      // broken gear has no active traits and so always passes.
      if (result != InteractionResult.PASS) { return result; }
    }
    return InteractionResult.PASS;
  }
}
