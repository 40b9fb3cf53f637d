package net.pelneno.gear.api.util;
import net.minecraft.resources.*;
import net.pelneno.gear.*;
/** The id of a material, trait or other data of type T. */
public record DataResource<T>(ResourceLocation getId) {
  public static <T> DataResource<T> of(String name) { return new DataResource<>(SilentGear.getId(name)); }
}
