// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;
public class Attributes {
  /**
   * A plain attribute with no default value or range, unlike vanilla's ranged movement speed.
   */
  public static final Attribute f_22279_ = ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("generic.movement_speed"), new Attribute());
}
