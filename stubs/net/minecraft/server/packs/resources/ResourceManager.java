// Minecraft 1.20.1 stand-in.
package net.minecraft.server.packs.resources;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.*;
public interface ResourceManager {
  Set<String> m_7187_();
  List<Resource> m_213829_(ResourceLocation l);
  Map<ResourceLocation, Resource> m_214159_(String path, Predicate<ResourceLocation> filter);
  Map<ResourceLocation, List<Resource>> m_214160_(String path, Predicate<ResourceLocation> filter);
  Stream<PackResources> m_7536_();
  Optional<Resource> m_213713_(ResourceLocation l);
}
