/*
 * Fixed set of part slots, with conversion to and from lowercase data keys and a helper that
 * builds a compound part item for a gear type from materials.
 */
package net.pelneno.gear.api.part;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import net.pelneno.gear.*;
import net.pelneno.gear.api.item.*;
import net.pelneno.gear.api.material.*;
import net.pelneno.gear.api.util.*;
import net.pelneno.gear.gear.material.*;
import net.pelneno.gear.gear.part.*;
import net.pelneno.gear.item.*;
public enum PartType {
  MAIN, ROD, CORD, BINDING, COATING, FLETCHING, UPGRADE;
  public static List<PartType> getValues() { return List.of(values()); }
  /**
   * Lookup is case-insensitive through valueOf, so an unknown name such as "handle" throws
   * IllegalArgumentException.
   */
  public static PartType get(String name) { return valueOf(name.toUpperCase(Locale.ROOT)); }
  public String getName() { return name().toLowerCase(Locale.ROOT); }
  public Optional<PartData> makeCompoundPart(GearType gearType, DataResource<IMaterial> material) {
    return makeCompoundPart(gearType, List.of(LazyMaterialInstance.of(material)));
  }
  /** Main part items are named after the gear ("pickaxe_head"), others after the type. */
  public Optional<PartData> makeCompoundPart(GearType gearType, List<? extends IMaterialInstance> materials) {
    // For MAIN on a gear type named pickaxe this looks up silentgear:pickaxe_head; for ROD it
    // looks up silentgear:rod, whatever the gear type.
    Item item = ForgeRegistries.ITEMS.getValue(SilentGear.getId(this == MAIN ? gearType.name() + "_head" : getName()));
    // Empty when the registry entry is not a CompoundItem, and also when PartData.from finds no
    // loaded part definition for the created stack.
    return item instanceof CompoundItem part ? Optional.ofNullable(PartData.from(part.create(materials)))
        : Optional.empty();
  }
}
