// Minecraft 1.20.1 stand-in.
package net.minecraft.server;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.item.crafting.*;
public class MinecraftServer {
  private final ResourceManager resources;
  /**
   * Starts empty and is never filled from the resource manager here, unlike a real server, which
   * loads recipes from data packs.
   */
  private final RecipeManager recipes = new RecipeManager();
  protected MinecraftServer(ResourceManager r) { resources = r; }
  public ResourceManager m_177941_() { return resources; }
  public RecipeManager m_129894_() { return recipes; }
}
