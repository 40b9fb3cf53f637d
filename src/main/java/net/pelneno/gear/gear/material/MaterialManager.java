/*
 * Singleton data manager that loads materials under the silentgear_materials name into records;
 * the static lookups read the shared INSTANCE.
 */
package net.pelneno.gear.gear.material;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.pelneno.gear.api.material.*;
import net.pelneno.gear.util.*;
public final class MaterialManager extends DataManager<IMaterial> {
  public static final MaterialManager INSTANCE = new MaterialManager();
  private MaterialManager() {
    super("silentgear_materials", (id, json) -> new Material(id, GsonHelper.m_13909_(json, "item"),
        GsonHelper.m_13927_(json, "durability"), TraitHelper.readTraits(json),
        !json.has("can_salvage") || json.get("can_salvage").getAsBoolean()));
  }
  private record Material(ResourceLocation getId, Item getItem, int getDurability, Map<ResourceLocation, Integer> getTraits,
      boolean canSalvage) implements IMaterial {}
  /**
   * Gives null for an id that was not loaded, and MaterialInstance.get passes that null on.
   */
  public static IMaterial get(ResourceLocation id) { return INSTANCE.values.get(id); }
  public static Collection<IMaterial> getValues() { return INSTANCE.values.values(); }
  public static Collection<Component> getErrorMessages(Player player) { return INSTANCE.errors; }
}
