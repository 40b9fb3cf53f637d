// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.block;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;
public class Blocks {
  /**
   * Air and fire are plain blocks here, unlike vanilla's AirBlock and FireBlock, so they carry no
   * air or fire behaviour.
   */
  public static final Block f_50016_ = register("air", new Block()), f_50069_ = register("stone", new Block()),
      f_50083_ = register("fire", new Block()), f_50061_ = register("dispenser", new DispenserBlock()),
      f_50134_ = register("netherrack", new Block()), f_50330_ = register("redstone_block", new Block() {
        public boolean m_7899_() { return true; }
      });
  private static Block register(String name, Block b) { return ForgeRegistries.BLOCKS.register(new ResourceLocation(name), b); }
}
