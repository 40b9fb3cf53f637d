/*
 * A material instance known only by its id, with an empty item, so getItem falls back to a fresh
 * stack of the loaded material's item.
 */
package net.pelneno.gear.gear.material;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.pelneno.gear.api.material.*;
import net.pelneno.gear.api.util.*;
public class LazyMaterialInstance extends MaterialInstance {
  private LazyMaterialInstance(ResourceLocation id) { super(id, ItemStack.f_41583_); }
  public static LazyMaterialInstance of(DataResource<IMaterial> material) { return of(material.getId()); }
  public static LazyMaterialInstance of(ResourceLocation id) { return new LazyMaterialInstance(id); }
}
