/*
 * Registers the mod's items through a deferred register. Each gear() call registers a compound
 * "<name>_head" item before the gear item itself and records the head in HEADS, keyed by gear
 * name. Static fields initialize top to bottom, so a head can only be looked up in a field below
 * its gear. The static block then adds compound items for five part types and passes the register
 * to CraftingItems.
 */
package net.pelneno.gear.setup;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.pelneno.gear.api.item.GearType.*;
import static net.pelneno.gear.api.part.PartType.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import net.pelneno.gear.*;
import net.pelneno.gear.api.item.*;
import net.pelneno.gear.api.part.*;
import net.pelneno.gear.item.*;
public final class SgItems {
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, SilentGear.MOD_ID);
  /**
   * Declared above the gear fields because gear() writes into it while they initialize; placed
   * below them, it would still be null at that point.
   */
  private static final Map<String, RegistryObject<CompoundItem>> HEADS = new HashMap<>();
  public static final RegistryObject<GearItem> SICKLE = gear("sickle", TOOL, MAINHAND, ROD);
  public static final RegistryObject<GearItem> HELMET = gear("helmet", ARMOR, HEAD);
  public static final RegistryObject<GearItem> SHIELD = gear("shield", ALL, OFFHAND, ROD);
  public static final RegistryObject<GearItem> PICKAXE = gear("pickaxe", TOOL, MAINHAND, ROD);
  public static final RegistryObject<GearItem> SWORD = gear("sword", MELEE_WEAPON, MAINHAND, ROD);
  public static final RegistryObject<GearItem> ARROW = gear("arrow", ALL, MAINHAND, ROD, FLETCHING);
  public static final RegistryObject<GearItem> FISHING_ROD = gear("fishing_rod", TOOL, MAINHAND, ROD, CORD);
  public static final RegistryObject<GearItem> ELYTRA = gear("elytra", ARMOR, CHEST, BINDING);
  /**
   * The hammer brings its own subclass, so it takes the Supplier overload, and it still gets a
   * hammer_head.
   */
  public static final RegistryObject<HammerItem> HAMMER = gear("hammer", HammerItem::new);
  public static final RegistryObject<GearItem> SHEARS = gear("shears", TOOL, MAINHAND, ROD);
  public static final RegistryObject<GearItem> CHESTPLATE = gear("chestplate", ARMOR, CHEST);
  /**
   * Reads the head registered by the PICKAXE field above; moved above that field, this would be
   * null.
   */
  public static final RegistryObject<CompoundItem> PICKAXE_HEAD = HEADS.get("pickaxe");
  public static final RegistryObject<CompoundItem> ALLOY_INGOT = ITEMS.register("alloy_ingot", CompoundItem::new);
  public static final RegistryObject<FragmentItem> FRAGMENT = ITEMS.register("fragment", FragmentItem::new);
  public static final RegistryObject<Item> REPAIR_KIT =
      ITEMS.register("repair_kit", () -> new Item(new Item.Properties().m_41487_(1)));
  static {
    // Each item is named after its part type's getName(); DeferredRegister rejects a name
    // registered twice, so these must not clash with the names above.
    for (PartType type : List.of(ROD, CORD, BINDING, COATING, FLETCHING)) {
      ITEMS.register(type.getName(), CompoundItem::new);
    }
    CraftingItems.register(ITEMS);
  }
  /**
   * The gear type is named after the item and parented to the given type; the GearItem itself is
   * only built when the register calls the supplier.
   */
  private static RegistryObject<GearItem> gear(String name, GearType parent, EquipmentSlot slot, PartType... parts) {
    return gear(name, () -> new GearItem(new GearType(name, parent), slot, parts));
  }
  private static <T extends GearItem> RegistryObject<T> gear(String name, Supplier<T> item) {
    HEADS.put(name, ITEMS.register(name + "_head", CompoundItem::new));
    return ITEMS.register(name, item);
  }
}
