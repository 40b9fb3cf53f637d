/*
 * Base for crafting recipes whose match test is the assembled result itself.
 */
package net.pelneno.gear.crafting.recipe;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
/** Matches when assemble gives a result; the host's methods hand on to matches and assemble. */
public abstract class SimpleCustomRecipe extends CustomRecipe {
  protected SimpleCustomRecipe(ResourceLocation id, CraftingBookCategory category) { super(id, category); }
  /**
   * assemble runs both here and when the result is asked for, so subclasses build the result on
   * copies, not on the grid's own stacks.
   */
  public boolean matches(CraftingContainer container, Level level) { return !assemble(container, level.m_9598_()).m_41619_(); }
  public abstract ItemStack assemble(CraftingContainer container, RegistryAccess registryAccess);
  public boolean m_5818_(CraftingContainer container, Level level) { return matches(container, level); }
  public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) { return assemble(container, registryAccess); }
}
