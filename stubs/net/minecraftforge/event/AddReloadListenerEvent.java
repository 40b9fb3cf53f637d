// Forge 1.20.1 stand-in.
package net.minecraftforge.event;
import java.util.*;
import net.minecraft.server.packs.resources.*;
import net.minecraftforge.eventbus.api.*;
public class AddReloadListenerEvent extends Event {
  private final List<ResourceManagerReloadListener> listeners = new ArrayList<>();
  public void addListener(ResourceManagerReloadListener l) { listeners.add(l); }
  public List<ResourceManagerReloadListener> getListeners() { return listeners; }
}
