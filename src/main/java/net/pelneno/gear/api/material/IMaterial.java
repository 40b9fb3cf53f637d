/*
 * Read-only view of a loaded material: id, source item, durability, trait levels by id and a
 * salvage flag.
 */
package net.pelneno.gear.api.material;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public interface IMaterial {
  ResourceLocation getId();
  Item getItem();
  int getDurability();
  Map<ResourceLocation, Integer> getTraits();
  boolean canSalvage();
}
