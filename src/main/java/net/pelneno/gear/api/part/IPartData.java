/*
 * A part as gear sees it: its part type and its item stack.
 */
package net.pelneno.gear.api.part;
import net.minecraft.world.item.*;
public interface IPartData {
  PartType getType();
  ItemStack getItem();
}
