// Stand-in for the maker's helper library.
package net.pelneno.lib.util;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
public final class NameUtils {
  public static ResourceLocation fromItem(ItemLike item) { return ForgeRegistries.ITEMS.getKey(item.m_5456_()); }
}
