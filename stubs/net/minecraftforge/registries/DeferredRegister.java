// Forge 1.20.1 stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;
public class DeferredRegister<T> {
  private final ForgeRegistry<T> registry;
  private final String modId;
  private final List<Runnable> entries = new ArrayList<>();
  private DeferredRegister(ForgeRegistry<T> r, String modId) { registry = r; this.modId = modId; }
  public static <T> DeferredRegister<T> create(ForgeRegistry<T> r, String modId) { return new DeferredRegister<>(r, modId); }
  /**
   * No duplicate-name check here; Forge throws on a name registered twice.
   */
  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> s) {
    RegistryObject<I> o = new RegistryObject<>(new ResourceLocation(modId, name));
    entries.add(() -> o.value = registry.register(o.getId(), s.get()));
    return o;
  }
  public void register(IEventBus bus) { bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, e -> entries.forEach(Runnable::run)); }
}
