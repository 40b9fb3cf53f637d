// Forge 1.20.1 stand-in.
package net.minecraftforge.registries;
import com.google.common.collect.*;
import net.minecraft.resources.*;
public class ForgeRegistry<V> {
  private final BiMap<ResourceLocation, V> entries = HashBiMap.create();
  public <T extends V> T register(ResourceLocation key, T value) { entries.put(key, value); return value; }
  public ResourceLocation getKey(V value) { return entries.inverse().get(value); }
  /**
   * Null for an unknown key, where Forge's item registry gives air.
   */
  public V getValue(ResourceLocation key) { return entries.get(key); }
}
