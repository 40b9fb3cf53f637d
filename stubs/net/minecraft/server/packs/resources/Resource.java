// Minecraft 1.20.1 stand-in.
package net.minecraft.server.packs.resources;
import java.io.*;
import net.minecraft.server.packs.*;
public record Resource(PackResources source, IoSupplier<InputStream> stream) {
  /**
   * Decodes with the platform default charset, unlike Minecraft, which always reads UTF-8.
   */
  public BufferedReader m_215508_() throws IOException { return new BufferedReader(new InputStreamReader(stream.get())); }
}
