// Minecraft 1.20.1 stand-in.
package net.minecraft.server.packs.resources;
import java.io.*;
public interface IoSupplier<T> {
  T get() throws IOException;
}
