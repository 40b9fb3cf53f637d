// Minecraft 1.20.1 stand-in. Forge's IForgeItem hooks are on Item itself.
package net.minecraft.world.item;
import com.google.common.collect.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
public class Item implements ItemLike {
  private final int f_41370_;
  public Item(Properties p) { f_41370_ = p.f_41478_; }
  public Item m_5456_() { return this; }
  public int m_41459_() { return f_41370_; }
  public InteractionResult m_6225_(UseOnContext c) { return InteractionResult.PASS; }
  /**
   * Never damageable, with a max damage of 0, because Properties has no durability; Minecraft's
   * items with durability report it here.
   */
  public boolean isDamageable(ItemStack s) { return false; }
  public int getMaxDamage(ItemStack s) { return 0; }
  public int getDamage(ItemStack s) { return s.m_41783_() == null ? 0 : s.m_41783_().m_128451_("Damage"); }
  public void setDamage(ItemStack s, int d) { s.m_41784_().m_128405_("Damage", Math.max(0, d)); }
  public <T extends LivingEntity> int damageItem(ItemStack s, int n, T e, Consumer<T> onBroken) { return n; }
  public boolean onBlockStartBreak(ItemStack s, BlockPos p, Player pl) { return false; }
  public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot e, ItemStack s) { return ImmutableMultimap.of(); }
  public static class Properties {
    int f_41478_ = 64;
    public Properties m_41487_(int n) { f_41478_ = n; return this; }
  }
}
