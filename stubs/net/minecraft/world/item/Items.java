// Minecraft 1.20.1 stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;
public class Items {
  public static final Item f_41852_ = of("air"), f_42329_ = of("dirt"), f_42415_ = of("diamond"),
      f_42385_ = of("iron_pickaxe"), f_42383_ = of("iron_sword"), f_42473_ = of("diamond_chestplate"),
      f_42127_ = of("barrier"), f_42416_ = of("iron_ingot"), f_42398_ = of("stick"), f_42401_ = of("string"),
      f_42402_ = of("feather");
  /**
   * Each is a plain Item that stacks to 64 and has no durability; Minecraft's tools stack to one
   * and wear out.
   */
  private static Item of(String name) { return ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties())); }
}
