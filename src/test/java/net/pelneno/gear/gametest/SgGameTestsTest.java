/*
 * Starts the mod once on the game-test server, then turns every @GameTest method of SgGameTests
 * into its own JUnit dynamic test, failing it with the message run returns. One more test checks
 * two things directly. It checks that a salvager keeps a non-gear item through a tick, and that
 * the iron pickaxe conversion recipe does not match a grid holding an extra item.
 */
package net.pelneno.gear.gametest;
import java.util.stream.*;
import net.minecraft.gametest.framework.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.pelneno.gear.*;
import net.pelneno.gear.block.salvager.*;
import org.junit.jupiter.api.*;
/** Each game test through the stand-in game-test server, which starts the mod as Forge would. */
class SgGameTestsTest {
  /**
   * Shared by every test; start fills it once before any test runs.
   */
  static GameTestServer server;
  @BeforeAll
  static void start() throws Exception { server = GameTestServer.start("net.pelneno.gear.SilentGear"); }
  @TestFactory
  Stream<DynamicTest> gameTests() {
    // Tests run in method-name order, each at a new origin 32 blocks along x on the server's one
    // level.
    return GameTestServer.tests(SgGameTests.class).stream().map(test -> DynamicTest.dynamicTest(test.getName(), () -> {
      String failure = server.run(test);
      if (failure != null) Assertions.fail(failure);
    }));
  }
  @Test
  void nonGearStaysInTheSalvagerAndConversionWantsItsIngredientAlone() {
    ServerLevel level = new ServerLevel(server);
    SalvagerTileEntity salvager = new SalvagerTileEntity(null, null);
    salvager.m_6836_(0, new ItemStack(Items.f_42415_));
    SalvagerTileEntity.tick(level, null, null, salvager);
    // Slot 0 must still hold its item after one tick.
    Assertions.assertFalse(salvager.m_8020_(0).m_41619_());
    CraftingContainer grid = new TransientCraftingContainer(null, 3, 3);
    grid.m_6836_(0, new ItemStack(Items.f_42385_));
    grid.m_6836_(1, new ItemStack(Items.f_42398_));
    // orElseThrow fails the test if the data did not load this recipe; the two items in the grid
    // must not match it.
    Assertions.assertFalse(((CraftingRecipe) server.m_129894_().m_44043_(SilentGear.getId("gear/convert/iron_pickaxe"))
        .orElseThrow()).m_5818_(grid, level));
  }
}
