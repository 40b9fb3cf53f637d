// Minecraft 1.20.1 stand-in. One pack: a data folder of <namespace>/<path> files.
package net.minecraft.server.packs.resources;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.*;
public class MultiPackResourceManager implements ResourceManager {
  private final Path root;
  private final PackResources pack = new PackResources() {};
  public MultiPackResourceManager(Path root) { this.root = root; }
  private static List<Path> walk(Path dir, int depth) {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.walk(dir, depth)) { return s.skip(1).sorted().toList(); }
    catch (IOException e) { throw new UncheckedIOException(e); }
  }
  public Set<String> m_7187_() { return walk(root, 1).stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet()); }
  public Optional<Resource> m_213713_(ResourceLocation l) {
    Path file = root.resolve(l.m_135827_()).resolve(l.m_135815_());
    return Files.isRegularFile(file) ? Optional.of(new Resource(pack, () -> Files.newInputStream(file))) : Optional.empty();
  }
  /**
   * Gives at most one resource because there is one pack; Minecraft lists one per pack that holds
   * the file.
   */
  public List<Resource> m_213829_(ResourceLocation l) { return m_213713_(l).stream().toList(); }
  public Map<ResourceLocation, Resource> m_214159_(String path, Predicate<ResourceLocation> filter) {
    Map<ResourceLocation, Resource> found = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
    for (String ns : m_7187_())
      for (Path file : walk(root.resolve(ns).resolve(path), 99)) {
        ResourceLocation id = new ResourceLocation(ns, root.resolve(ns).relativize(file).toString().replace('\\', '/'));
        if (filter.test(id)) m_213713_(id).ifPresent(r -> found.put(id, r));
      }
    return found;
  }
  /**
   * Always throws here, whereas Minecraft returns the resource stacks of every matching location.
   */
  public Map<ResourceLocation, List<Resource>> m_214160_(String path, Predicate<ResourceLocation> filter) { throw new UnsupportedOperationException(); }
  public Stream<PackResources> m_7536_() { return Stream.of(pack); }
}
