/*
 * Singleton data manager that loads traits under silentgear_traits, building each one through
 * TraitSerializers from its type field; the static methods read the shared INSTANCE.
 */
package net.pelneno.gear.gear.trait;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.pelneno.gear.api.traits.*;
import net.pelneno.gear.util.*;
public final class TraitManager extends DataManager<ITrait> {
  public static final TraitManager INSTANCE = new TraitManager();
  private TraitManager() { super("silentgear_traits", TraitSerializers::deserialize); }
  /**
   * Gives null for an id that was not loaded.
   */
  public static ITrait get(ResourceLocation id) { return INSTANCE.values.get(id); }
  public static Collection<ITrait> getValues() { return INSTANCE.values.values(); }
  public static Set<ResourceLocation> getKeys() { return INSTANCE.values.keySet(); }
  public static Collection<Component> getErrorMessages(Player player) { return INSTANCE.errors; }
}
