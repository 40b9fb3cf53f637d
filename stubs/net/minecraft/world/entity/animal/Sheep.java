// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.animal;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
public class Sheep extends LivingEntity implements IForgeShearable {
  private boolean sheared;
  public Sheep(Level l) { super(l); }
  public boolean m_29875_() { return sheared; }
  public boolean isShearable(ItemStack s, Level l, BlockPos p) { return !sheared; }
  /**
   * Drops nothing here, whereas Minecraft's sheep returns wool items.
   */
  public List<ItemStack> onSheared(Player pl, ItemStack s, Level l, BlockPos p, int fortune) { sheared = true; return List.of(); }
}
