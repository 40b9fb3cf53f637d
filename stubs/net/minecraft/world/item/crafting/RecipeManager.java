// Minecraft 1.20.1 stand-in.
package net.minecraft.world.item.crafting;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
public class RecipeManager implements ResourceManagerReloadListener {
  private Map<ResourceLocation, Recipe<?>> recipes = Map.of();
  public void m_6213_(ResourceManager m) {
    Map<ResourceLocation, Recipe<?>> loaded = new HashMap<>();
    // Loads every .json file and ignores Forge's conditions key, whereas Forge skips recipes whose
    // conditions fail.
    m.m_214159_("recipes", f -> f.m_135815_().endsWith(".json")).forEach((f, r) -> {
      ResourceLocation id = new ResourceLocation(f.m_135827_(), f.m_135815_().replaceAll("^recipes/|\\.json$", ""));
      try (Reader in = r.m_215508_()) {
        JsonObject json = GsonHelper.m_13859_(in);
        RecipeSerializer<?> s = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(GsonHelper.m_13906_(json, "type")));
        if (s == null) throw new JsonSyntaxException("Invalid or unsupported recipe type");
        loaded.put(id, s.m_6729_(id, json));
      } catch (Exception e) { System.err.println("Parsing error loading recipe " + id + ": " + e); }
    });
    recipes = loaded;
  }
  public Optional<Recipe<?>> m_44043_(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }
  public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C c, Level l) {
    return recipes.values().stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).filter(r -> r.m_5818_(c, l)).findFirst();
  }
}
