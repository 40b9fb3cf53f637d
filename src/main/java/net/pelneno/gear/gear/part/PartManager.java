/*
 * Singleton data manager that loads part definitions under silentgear_parts; each definition links
 * a part type and an item to trait levels.
 */
package net.pelneno.gear.gear.part;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import net.pelneno.gear.api.part.*;
import net.pelneno.gear.util.*;
public final class PartManager extends DataManager<PartManager.GearPart> {
  public static final PartManager INSTANCE = new PartManager();
  private PartManager() {
    super("silentgear_parts", (id, json) -> new GearPart(PartType.get(GsonHelper.m_13906_(json, "part_type")),
        json.has("item") ? GsonHelper.m_13909_(json, "item") : ForgeRegistries.ITEMS.getValue(id), TraitHelper.readTraits(json)));
  }
  public record GearPart(PartType type, Item item, Map<ResourceLocation, Integer> traits) {}
  /**
   * Gives null for an id that was not loaded.
   */
  public static GearPart get(ResourceLocation id) { return INSTANCE.values.get(id); }
  public static Collection<GearPart> getValues() { return INSTANCE.values.values(); }
  public static Collection<Component> getErrorMessages(Player player) { return INSTANCE.errors; }
}
