/*
 * Pairs a material id with a one-count copy of the item it came from; read and write use the ID
 * and Item entries of NBT.
 */
package net.pelneno.gear.gear.material;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.pelneno.gear.api.material.*;
/** Keeps the item it came from, so an alloy keeps its own materials. */
public class MaterialInstance implements IMaterialInstance {
  private final ResourceLocation id;
  private final ItemStack item;
  protected MaterialInstance(ResourceLocation id, ItemStack item) { this.id = id; this.item = item; }
  /**
   * Returns an instance for the first loaded material whose item matches the stack, or null; the
   * order of the manager's values decides between materials that share an item.
   */
  public static MaterialInstance from(ItemStack stack) {
    for (IMaterial material : MaterialManager.getValues()) {
      if (stack.m_150930_(material.getItem())) { return new MaterialInstance(material.getId(), stack.m_255036_(1)); }
    }
    return null;
  }
  public static MaterialInstance read(CompoundTag tag) {
    return new MaterialInstance(new ResourceLocation(tag.m_128461_("ID")), ItemStack.m_41712_(tag.m_128469_("Item")));
  }
  public CompoundTag write() {
    CompoundTag tag = new CompoundTag();
    tag.m_128359_("ID", id.toString());
    // An empty item is not written, so a lazy instance is stored as just its ID.
    if (!item.m_41619_()) { tag.m_128365_("Item", item.m_41739_(new CompoundTag())); }
    return tag;
  }
  public ResourceLocation getId() { return id; }
  public IMaterial get() { return MaterialManager.get(id); }
  /**
   * Returns a copy of the stored item. With no stored item it makes a new stack of the loaded
   * material's item. With an unknown id and no item it returns a copy of the empty stack.
   */
  public ItemStack getItem() { return item.m_41619_() && get() != null ? new ItemStack(get().getItem()) : item.m_41777_(); }
}
