// Minecraft 1.20.1 stand-in.
package net.minecraft.world.item.crafting;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public interface Recipe<C extends Container> {
  boolean m_5818_(C c, Level l);
  ItemStack m_5874_(C c, RegistryAccess r);
  ResourceLocation m_6423_();
  RecipeType<?> m_6671_();
}
