/*
 * Contract for gear items: their gear type, the part types they require, and building a stack from
 * parts.
 */
package net.pelneno.gear.api.item;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.pelneno.gear.api.part.*;
public interface ICoreItem extends ItemLike {
  GearType getGearType();
  List<PartType> getRequiredParts();
  ItemStack construct(Collection<? extends IPartData> parts);
}
