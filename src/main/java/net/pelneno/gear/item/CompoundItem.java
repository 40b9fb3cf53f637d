/*
 * Item whose stacks store a list of material instances in their NBT under Materials; create writes
 * the list and getMaterials reads it back.
 */
package net.pelneno.gear.item;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.pelneno.gear.api.material.*;
import net.pelneno.gear.gear.material.*;
/** A compound part or an alloy. */
public class CompoundItem extends Item {
  private static final String MATERIALS = "Materials";
  public CompoundItem() { super(new Properties()); }
  public ItemStack create(Collection<? extends IMaterialInstance> materials) {
    ItemStack stack = new ItemStack(this);
    ListTag list = new ListTag();
    // Order is kept and repeats stay repeated, e.g. three iron instances write three entries.
    materials.forEach(material -> list.add(material.write()));
    stack.m_41784_().m_128365_(MATERIALS, list);
    return stack;
  }
  public ItemStack create(IMaterialInstance material) { return create(List.of(material)); }
  public static List<IMaterialInstance> getMaterials(ItemStack stack) {
    List<IMaterialInstance> materials = new ArrayList<>();
    if (stack.m_41783_() != null) {
      // A stack without NBT, or without the list, gives an empty list.
      for (Tag tag : stack.m_41783_().m_128437_(MATERIALS, 10)) {
        materials.add(MaterialInstance.read((CompoundTag) tag));
      }
    }
    return materials;
  }
}
