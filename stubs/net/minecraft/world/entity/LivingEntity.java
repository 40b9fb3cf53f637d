// Minecraft 1.20.1 stand-in. Entity's members are here too.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class LivingEntity {
  private final Level level;
  protected UUID uuid = UUID.randomUUID();
  private Vec3 position = new Vec3(0, 0, 0);
  private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
  public LivingEntity(Level l) { level = l; }
  public Level m_9236_() { return level; }
  public UUID m_20148_() { return uuid; }
  public Vec3 m_20182_() { return position; }
  /**
   * Yaw and pitch are dropped here, while Minecraft stores the rotation too.
   */
  public void m_7678_(double x, double y, double z, float yaw, float pitch) { position = new Vec3(x, y, z); }
  public ItemStack m_21120_(InteractionHand h) { return hands.getOrDefault(h, ItemStack.f_41583_); }
  public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
  public void m_21008_(InteractionHand h, ItemStack s) { hands.put(h, s); }
}
