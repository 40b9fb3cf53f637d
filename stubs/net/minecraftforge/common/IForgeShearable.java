// Forge 1.20.1 stand-in.
package net.minecraftforge.common;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
/**
 * Both abstract here; Forge gives each a default.
 */
public interface IForgeShearable {
  boolean isShearable(ItemStack s, Level l, BlockPos p);
  List<ItemStack> onSheared(Player pl, ItemStack s, Level l, BlockPos p, int fortune);
}
