/*
 * Wires the mod into Forge when it is constructed. The block, item and recipe-serializer registers
 * are attached to the mod event bus. Common setup hands DispenserBlock the mod's shears item
 * together with a ShearsDispenseItemBehavior. Listeners on the game bus add the trait, material
 * and part reload listeners and send block left-clicks to HammerItem.
 */
package net.pelneno.gear;
import net.minecraft.core.dispenser.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.pelneno.gear.gear.material.*;
import net.pelneno.gear.gear.part.*;
import net.pelneno.gear.gear.trait.*;
import net.pelneno.gear.item.*;
import net.pelneno.gear.setup.*;
@Mod(SilentGear.MOD_ID)
public final class SilentGear {
  public static final String MOD_ID = "silentgear";
  public SilentGear() {
    IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    SgBlocks.BLOCKS.register(modBus);
    SgItems.ITEMS.register(modBus);
    SgRecipes.SERIALIZERS.register(modBus);
    modBus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, event ->
        DispenserBlock.m_52672_(SgItems.SHEARS.get(), new ShearsDispenseItemBehavior()));
    // Runs on each AddReloadListenerEvent and adds the three managers in a fixed order: traits
    // first, then materials, then parts.
    MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, AddReloadListenerEvent.class, event -> {
      event.addListener(TraitManager.INSTANCE);
      event.addListener(MaterialManager.INSTANCE);
      event.addListener(PartManager.INSTANCE);
    });
    MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, PlayerInteractEvent.LeftClickBlock.class,
        HammerItem::onLeftClickBlock);
  }
  /**
   * Builds ids in the mod's namespace, e.g. getId("iron") gives silentgear:iron; PartType and
   * DataResource build their lookups with it.
   */
  public static ResourceLocation getId(String path) { return new ResourceLocation(MOD_ID, path); }
}
