// Minecraft 1.20.1 stand-in.
package net.minecraft.server.packs.resources;
/**
 * Not a PreparableReloadListener here, unlike Minecraft's.
 */
public interface ResourceManagerReloadListener {
  void m_6213_(ResourceManager resourceManager);
}
