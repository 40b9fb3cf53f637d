// Minecraft 1.20.1 stand-in: the game-test server, doing Forge's part of starting the mod.
package net.minecraft.gametest.framework;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
public class GameTestServer extends MinecraftServer {
  private final ServerLevel level = new ServerLevel(this);
  private int lastOrigin;
  private GameTestServer(Path data) { super(new MultiPackResourceManager(data)); }
  public static GameTestServer start(String modClass) throws Exception {
    IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    Class.forName(modClass).getConstructor().newInstance();
    // A single RegisterEvent is posted here, while Forge posts one per registry.
    modBus.post(new RegisterEvent());
    modBus.post(new FMLCommonSetupEvent());
    GameTestServer server = new GameTestServer(Path.of(GameTestServer.class.getResource("/data").toURI()));
    AddReloadListenerEvent event = new AddReloadListenerEvent();
    MinecraftForge.EVENT_BUS.post(event);
    event.addListener(server.m_129894_());
    event.getListeners().forEach(l -> l.m_6213_(server.m_177941_()));
    return server;
  }
  public static List<Method> tests(Class<?> holder) {
    return Arrays.stream(holder.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(GameTest.class))
        .sorted(Comparator.comparing(Method::getName)).toList();
  }
  /** Runs a test at its own origin: null when it passed, else why it failed. */
  public String run(Method test) {
    // The template named in @GameTest is not loaded; each test only gets an origin 32 blocks past
    // the last on one shared level.
    GameTestHelper helper = new GameTestHelper(level, new BlockPos(lastOrigin += 32, 0, 0));
    int timeout = test.getAnnotation(GameTest.class).m_177042_();
    String failure = "Didn't succeed or fail within " + timeout + " ticks";
    try {
      test.invoke(null, helper);
      for (int tick = 0; !helper.succeeded && tick < timeout; ++tick) {
        level.m_8793_(() -> true);
        try {
          if (helper.condition != null) { helper.condition.run(); helper.m_177412_(); }
        } catch (GameTestAssertException e) { failure = e.getMessage(); }
      }
      return helper.succeeded ? null : failure;
    } catch (Exception e) {
      Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
      return cause instanceof GameTestAssertException ? cause.getMessage() : cause.toString();
    }
  }
  public static void main(String[] args) throws Exception {
    GameTestServer server = start(args[0]);
    int passed = 0, failed = 0;
    for (int i = 1; i < args.length; ++i)
      for (Method test : tests(Class.forName(args[i]))) {
        String failure = server.run(test);
        System.out.println(test.getName() + (failure == null ? ": passed" : ": failed: " + failure));
        if (failure == null) ++passed; else ++failed;
      }
    System.out.println(passed + " passed, " + failed + " failed");
    if (failed > 0) System.exit(1);
  }
}
