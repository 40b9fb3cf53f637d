// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity;
import java.util.function.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.level.*;
public record EntityType<T extends LivingEntity>(Function<Level, T> factory) {
  public static final EntityType<Sheep> f_20520_ = new EntityType<>(Sheep::new);
  /**
   * Never gives null here, unlike Minecraft, which returns null when the type's feature flags are
   * disabled in the level.
   */
  public T m_20615_(Level l) { return factory.apply(l); }
}
