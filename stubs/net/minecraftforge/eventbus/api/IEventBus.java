// Forge 1.20.1 stand-in. Listeners run in the order they were added.
package net.minecraftforge.eventbus.api;
import java.util.*;
import java.util.function.*;
public interface IEventBus {
  <T extends Event> void addListener(EventPriority p, boolean receiveCancelled, Class<T> type, Consumer<T> l);
  boolean post(Event e);
  static IEventBus create() {
    List<Consumer<Event>> listeners = new ArrayList<>();
    return new IEventBus() {
      public <T extends Event> void addListener(EventPriority p, boolean receiveCancelled, Class<T> type, Consumer<T> l) {
        listeners.add(e -> { if (type.isInstance(e)) l.accept(type.cast(e)); });
      }
      // Always false here; Forge returns whether a listener cancelled the event.
      public boolean post(Event e) { List.copyOf(listeners).forEach(l -> l.accept(e)); return false; }
    };
  }
}
