// Forge 1.20.1 stand-in.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
public class ForgeRegistries {
  /**
   * These start empty, so vanilla entries are missing, unlike Forge's registries.
   */
  public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
  public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
  public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>();
  public static final ForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>();
  public static final ForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>();
  static { Objects.hash(Items.f_41852_, Blocks.f_50016_, Enchantments.f_44981_, Attributes.f_22279_); } // vanilla's entries
}
