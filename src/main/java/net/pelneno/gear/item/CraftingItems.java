/*
 * Enum of simple crafting items, each registered under its lowercase name, e.g. red_card_upgrade.
 */
package net.pelneno.gear.item;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
public enum CraftingItems implements ItemLike {
  RED_CARD_UPGRADE;
  private RegistryObject<Item> item;
  public static void register(DeferredRegister<Item> items) {
    for (CraftingItems value : values()) {
      value.item = items.register(value.name().toLowerCase(Locale.ROOT), () -> new Item(new Item.Properties()));
    }
  }
  /**
   * Calls item.get(), so register must run before this is used.
   */
  public Item m_5456_() { return item.get(); }
}
