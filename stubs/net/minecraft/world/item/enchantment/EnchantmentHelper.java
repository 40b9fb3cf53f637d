// Minecraft 1.20.1 stand-in.
package net.minecraft.world.item.enchantment;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
public class EnchantmentHelper {
  public static Map<Enchantment, Integer> m_44831_(ItemStack s) {
    Map<Enchantment, Integer> all = new LinkedHashMap<>();
    if (s.m_41783_() != null)
      for (Tag t : s.m_41783_().m_128437_("Enchantments", 10))
        all.put(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(((CompoundTag) t).m_128461_("id"))),
            ((CompoundTag) t).m_128451_("lvl"));
    return all;
  }
  public static void m_44865_(Map<Enchantment, Integer> all, ItemStack s) {
    ListTag list = new ListTag();
    all.forEach((e, lvl) -> {
      CompoundTag t = new CompoundTag();
      t.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(e)));
      t.m_128405_("lvl", lvl);
      list.add(t);
    });
    // An empty map leaves an empty Enchantments list here; Minecraft removes the key instead.
    s.m_41784_().m_128365_("Enchantments", list);
  }
  public static int m_44843_(Enchantment e, ItemStack s) { return m_44831_(s).getOrDefault(e, 0); }
}
