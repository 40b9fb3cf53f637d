/*
 * A material as used on a part: its id, loaded material, item and NBT form.
 */
package net.pelneno.gear.api.material;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public interface IMaterialInstance {
  ResourceLocation getId();
  IMaterial get();
  ItemStack getItem();
  CompoundTag write();
}
