// Minecraft 1.20.1 stand-in.
package net.minecraft.world.item.enchantment;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;
public class Enchantments {
  /**
   * A plain enchantment with no rarity, slots or levels, unlike vanilla's fire aspect.
   */
  public static final Enchantment f_44981_ = ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("fire_aspect"), new Enchantment());
}
