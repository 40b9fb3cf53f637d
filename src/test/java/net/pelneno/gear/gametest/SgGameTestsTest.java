package net.pelneno.gear.gametest;
import java.util.stream.*;
import net.minecraft.gametest.framework.*;
import org.junit.jupiter.api.*;
/** Each game test through the stand-in game-test server, which starts the mod as Forge would. */
class SgGameTestsTest {
  @TestFactory
  Stream<DynamicTest> gameTests() throws Exception {
    GameTestServer server = GameTestServer.start("net.pelneno.gear.SilentGear");
    return GameTestServer.tests(SgGameTests.class).stream().map(test -> DynamicTest.dynamicTest(test.getName(), () -> {
      String failure = server.run(test);
      if (failure != null) Assertions.fail(failure);
    }));
  }
}
