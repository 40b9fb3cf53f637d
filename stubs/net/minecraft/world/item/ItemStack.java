// Minecraft 1.20.1 stand-in. Damage goes through Forge's item hooks.
package net.minecraft.world.item;
import com.google.common.collect.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
public final class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);
  private final Item item;
  private int count;
  private CompoundTag tag;
  public ItemStack(ItemLike i) { this(i.m_5456_(), 1); }
  private ItemStack(Item i, int n) { item = i; count = n; }
  public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
  public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
  public boolean m_150930_(Item i) { return m_41720_() == i; }
  public int m_41613_() { return m_41619_() ? 0 : count; }
  public void m_41764_(int n) { count = n; }
  public void m_41769_(int n) { count += n; }
  public void m_41774_(int n) { count -= n; }
  public int m_41741_() { return m_41720_().m_41459_(); }
  public CompoundTag m_41783_() { return tag; }
  public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
  public CompoundTag m_41737_(String k) { return tag != null && tag.get(k) instanceof CompoundTag t ? t : null; }
  public CompoundTag m_41698_(String k) {
    CompoundTag t = m_41737_(k);
    if (t == null) m_41784_().m_128365_(k, t = new CompoundTag());
    return t;
  }
  public ItemStack m_255036_(int n) {
    ItemStack copy = new ItemStack(item, n);
    copy.tag = tag == null ? null : tag.m_6426_();
    return m_41619_() ? f_41583_ : copy;
  }
  public ItemStack m_41777_() { return m_255036_(count); }
  public CompoundTag m_41739_(CompoundTag t) {
    t.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
    t.m_128344_("Count", (byte) count);
    if (tag != null) t.m_128365_("tag", tag.m_6426_());
    return t;
  }
  public static ItemStack m_41712_(CompoundTag t) {
    ItemStack s = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(t.m_128461_("id"))), t.m_128445_("Count"));
    if (t.m_128441_("tag")) s.tag = t.m_128469_("tag").m_6426_();
    return s;
  }
  public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()) && Objects.equals(a.tag, b.tag); }
  /**
   * Ignores the Unbreakable tag, which makes a stack undamageable in Minecraft.
   */
  public boolean m_41763_() { return !m_41619_() && item.isDamageable(this); }
  public int m_41773_() { return m_41720_().getDamage(this); }
  public void m_41721_(int d) { m_41720_().setDamage(this, d); }
  public int m_41776_() { return m_41720_().getMaxDamage(this); }
  /**
   * The random source and player go unused, so Unbreaking never spares wear and no durability
   * advancement fires, unlike Minecraft.
   */
  public boolean m_220157_(int n, RandomSource r, ServerPlayer p) {
    if (!m_41763_()) return false;
    m_41721_(m_41773_() + n);
    return m_41773_() >= m_41776_();
  }
  public <T extends LivingEntity> void m_41622_(int n, T e, Consumer<T> onBroken) {
    if (m_41763_() && m_220157_(item.damageItem(this, n, e, onBroken), null, null)) {
      onBroken.accept(e);
      m_41774_(1);
      m_41721_(0);
    }
  }
  /**
   * Ignores an AttributeModifiers tag, which Minecraft reads before asking the item.
   */
  public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot s) { return m_41720_().getAttributeModifiers(s, this); }
}
