/*
 * On each resource reload, reads every JSON file under one folder, turns it into a value with the
 * supplied reader, and keys it by the file's namespace and its path inside the folder. Values and
 * load errors are gathered into fresh collections. They are published through volatile fields only
 * once the whole folder has been read.
 */
package net.pelneno.gear.util;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.*;
/** Bad files are skipped and reported; a reload swaps in new maps, so earlier views keep iterating. */
public class DataManager<T> implements ResourceManagerReloadListener {
  private final String folder;
  private final BiFunction<ResourceLocation, JsonObject, T> reader;
  protected volatile Map<ResourceLocation, T> values = Map.of();
  protected volatile List<Component> errors = List.of();
  protected DataManager(String folder, BiFunction<ResourceLocation, JsonObject, T> reader) {
    this.folder = folder;
    this.reader = reader;
  }
  public void m_6213_(ResourceManager resourceManager) {
    Map<ResourceLocation, T> loaded = new LinkedHashMap<>();
    List<Component> failed = new ArrayList<>();
    // Only paths ending in .json are listed.
    resourceManager.m_214159_(folder, file -> file.m_135815_().endsWith(".json")).forEach((file, resource) -> {
      String path = file.m_135815_();
      // Drops the folder, its slash and the suffix: folder "traits" and path "traits/sharp.json"
      // give the id path "sharp", keeping the file's namespace.
      ResourceLocation id = new ResourceLocation(file.m_135827_(),
          path.substring(folder.length() + 1, path.length() - ".json".length()));
      try (Reader json = resource.m_215508_()) {
        loaded.put(id, reader.apply(id, GsonHelper.m_13859_(json)));
      } catch (Exception e) {
        // The message is kept in errors and also printed to standard error.
        failed.add(Component.m_237113_("Could not load " + folder + " " + id + ": " + e.getMessage()));
        System.err.println(failed.get(failed.size() - 1).text());
      }
    });
    // Nothing else holds loaded after this, so the unmodifiable view cannot change under its
    // readers.
    values = Collections.unmodifiableMap(loaded);
    errors = List.copyOf(failed);
  }
}
