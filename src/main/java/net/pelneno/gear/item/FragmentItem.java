/*
 * An item whose stack may carry a saved material under its "Material" tag; getMaterial reads it
 * back through MaterialInstance.read, giving null when that tag is absent.
 */
package net.pelneno.gear.item;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.pelneno.gear.api.material.*;
import net.pelneno.gear.gear.material.*;
public class FragmentItem extends Item {
  public FragmentItem() { super(new Properties()); }
  public static IMaterialInstance getMaterial(ItemStack stack) {
    CompoundTag material = stack.m_41737_("Material");
    return material == null ? null : MaterialInstance.read(material);
  }
}
