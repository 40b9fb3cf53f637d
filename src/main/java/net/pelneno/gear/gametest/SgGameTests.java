/*
 * Runs in-game tests that exercise the gear mod's data loading, gear breaking and repair,
 * salvaging, trait effects, crafting recipes and world interactions. Each public test method is
 * self-contained and builds its gear through createGear, which makes one compound part per
 * required part type and then constructs the item. Problems either throw GameTestAssertException
 * at once or are gathered into a failures list that is thrown at the end, joined with "; ", so one
 * run reports every failing case. Tests that swap in altered data, or place blocks far from the
 * template, undo those changes in finally blocks so later tests see real data and an unchanged
 * world.
 */
package net.pelneno.gear.gametest;

import com.mojang.authlib.GameProfile;

import io.netty.channel.embedded.EmbeddedChannel;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestAssertException;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelneno.gear.SilentGear;
import net.pelneno.gear.api.item.ICoreItem;
import net.pelneno.gear.api.material.IMaterial;
import net.pelneno.gear.api.material.IMaterialInstance;
import net.pelneno.gear.api.material.MaterialList;
import net.pelneno.gear.api.part.IPartData;
import net.pelneno.gear.api.part.PartType;
import net.pelneno.gear.api.traits.ITrait;
import net.pelneno.gear.api.traits.TraitActionContext;
import net.pelneno.gear.api.util.DataResource;
import net.pelneno.gear.block.salvager.SalvagerTileEntity;
import net.pelneno.gear.crafting.recipe.FillRepairKitRecipe;
import net.pelneno.gear.crafting.recipe.GearPartSwapRecipe;
import net.pelneno.gear.crafting.recipe.salvage.GearSalvagingRecipe;
import net.pelneno.gear.crafting.recipe.salvage.SalvagingRecipe;
import net.pelneno.gear.gear.material.LazyMaterialInstance;
import net.pelneno.gear.gear.material.MaterialInstance;
import net.pelneno.gear.gear.material.MaterialManager;
import net.pelneno.gear.gear.part.PartData;
import net.pelneno.gear.gear.part.PartManager;
import net.pelneno.gear.gear.trait.BlockPlacerTrait;
import net.pelneno.gear.gear.trait.EnchantmentTrait;
import net.pelneno.gear.gear.trait.TraitManager;
import net.pelneno.gear.gear.trait.TraitSerializers;
import net.pelneno.gear.item.CraftingItems;
import net.pelneno.gear.item.FragmentItem;
import net.pelneno.gear.setup.SgBlocks;
import net.pelneno.gear.setup.SgItems;
import net.pelneno.gear.util.Const;
import net.pelneno.gear.util.GearData;
import net.pelneno.gear.util.GearHelper;
import net.pelneno.gear.util.TraitHelper;
import net.pelneno.lib.util.NameUtils;

/**
 * GameTestHolder registers these tests under the "silentgear" namespace.
 * PrefixGameTestTemplate(false) makes each test use the template name exactly as given in its
 * annotation, rather than prefixing it with the class name.
 */
@GameTestHolder("silentgear")
@PrefixGameTestTemplate(false)
public final class SgGameTests {
    private static final String EMPTY = "empty";

    /**
     * Only static test methods and helpers live here, so instances are never created.
     */
    private SgGameTests() {}

    @GameTest(m_177046_ = EMPTY)
    public static void dataLoads(GameTestHelper helper) {
        // Each of the three managers is checked separately, and the first empty one fails the test
        // with its own message.
        if (MaterialManager.getValues().isEmpty()) {
            throw new GameTestAssertException("No materials loaded");
        }
        if (PartManager.getValues().isEmpty()) {
            throw new GameTestAssertException("No parts loaded");
        }
        if (TraitManager.getValues().isEmpty()) {
            throw new GameTestAssertException("No traits loaded");
        }
        helper.m_177412_();
    }

    @GameTest(m_177046_ = EMPTY)
    public static void gearBreaksInsteadOfBeingDestroyed(GameTestHelper helper) {
        // Collects results from all twelve item and damage-mode combinations before failing, so a
        // single run shows every combination that went wrong.
        List<String> failures = new ArrayList<>();
        Player player = helper.m_246554_();

        // For each item the four checks cover both damage paths (vanilla damage and
        // GearHelper.attemptDamage). Two checks use one hit of 10 with 3 durability left, which
        // overshoots in a single step. The other two use four hits of 1 with 2 left, where the
        // first hit breaks the gear and the next three land on already broken gear.
        for (ICoreItem item : List.of(SgItems.SICKLE.get(), SgItems.HELMET.get(), SgItems.SHIELD.get())) {
            checkBreaksWithoutBeingDestroyed(player, item, failures, false, 3, 10);
            checkBreaksWithoutBeingDestroyed(player, item, failures, true, 3, 10);
            checkBreaksWithoutBeingDestroyed(player, item, failures, false, 2, 1, 1, 1);
            checkBreaksWithoutBeingDestroyed(player, item, failures, true, 2, 1, 1, 1);
        }

        if (!failures.isEmpty()) {
            throw new GameTestAssertException(String.join("; ", failures));
        }
        helper.m_177412_();
    }

    @GameTest(m_177046_ = EMPTY)
    public static void gearIsRecalculatedWhenRepairedFromBroken(GameTestHelper helper) {
        // createGear with no material gives an iron main part, so the pickaxe is expected to carry
        // iron's traits.
        ItemStack tool = createGear(SgItems.PICKAXE.get());
        if (TraitHelper.getCachedTraits(tool).isEmpty()) {
            throw new GameTestAssertException("An iron pickaxe should have traits");
        }

        // Break it, then repair it to 0 damage.
        tool.m_41721_(tool.m_41776_() - 1);
        // Damage of maxDamage - 1 is what this test treats as broken. Both conditions must hold:
        // the stack must report itself broken, and its cached trait list must be empty.
        if (!GearHelper.isBroken(tool) || !TraitHelper.getCachedTraits(tool).isEmpty()) {
            throw new GameTestAssertException("A broken pickaxe should have no traits");
        }
        // Nothing here recalculates the gear explicitly. Setting the damage back to 0 must
        // therefore be enough on its own for the cached traits to reappear.
        tool.m_41721_(0);

        if (TraitHelper.getCachedTraits(tool).isEmpty()) {
            throw new GameTestAssertException("A repaired pickaxe should have its traits back");
        }
        helper.m_177412_();
    }

    @GameTest(m_177046_ = EMPTY)
    public static void redCardGearBreaksPermanently(GameTestHelper helper) {
        // createGearWithRedCard already fails the test if the red card part or its trait is
        // missing, so this test only checks destruction.
        ItemStack tool = createGearWithRedCard(SgItems.PICKAXE.get());

        // Damage it past its durability through hurtAndBreak.
        tool.m_41721_(tool.m_41776_() - 2);
        // Starting 2 short of maxDamage, a hit of 10 goes well past the limit. The break callback
        // does nothing, so any removal has to come from the stack and the gear's own damage
        // handling.
        tool.m_41622_(10, helper.m_246554_(), entity -> {});

        // This test only passes if gear with a red card is destroyed.
        if (!tool.m_41619_()) {
            throw new GameTestAssertException(
                    "A red card pickaxe should be destroyed when it runs out of durability,"
                            + " but has damage " + tool.m_41773_() + " of "
                            + tool.m_41776_());
        }
        helper.m_177412_();
    }

    @GameTest(m_177046_ = EMPTY)
    public static void salvagingUsesUpTheRedCard(GameTestHelper helper) {
        ItemStack tool = createGearWithRedCard(SgItems.PICKAXE.get());

        // The recipe is created directly with a throwaway id rather than looked up, and it is
        // asked for results from a one-slot container holding only the tool.
        List<ItemStack> results = new GearSalvagingRecipe(SilentGear.getId("test_salvaging"))
                .getPossibleResults(new SimpleContainer(tool));
        if (results.isEmpty()) {
            throw new GameTestAssertException("Salvaging a pickaxe should give something back");
        }
        // Matches by item only, so any stack of the red card item among the results fails the
        // test, whatever its count or data.
        if (results.stream().anyMatch(stack -> stack.m_150930_(CraftingItems.RED_CARD_UPGRADE.m_5456_()))) {
            throw new GameTestAssertException(
                    "Salvaging should not give back the red card, but got " + results);
        }
        helper.m_177412_();
    }

    /**
     * Rebuilds a normal iron gear with the red card appended as an extra construction part. The
     * parts are copied into a new list so the card can be added. The test fails early if the card
     * item is not recognised as a part, or if the rebuilt gear does not carry the red card trait.
     */
    private static ItemStack createGearWithRedCard(ICoreItem item) {
        List<IPartData> parts = new ArrayList<>(GearData.getConstructionParts(createGear(item)));
        PartData redCard = PartData.from(new ItemStack(CraftingItems.RED_CARD_UPGRADE));
        if (redCard == null) {
            throw new GameTestAssertException("The red card is not a part");
        }
        parts.add(redCard);
        ItemStack tool = item.construct(parts);
        if (!TraitHelper.hasTrait(tool, Const.Traits.RED_CARD)) {
            throw new GameTestAssertException(
                    "Gear with a red card should have the red card trait");
        }
        return tool;
    }

    @GameTest(m_177046_ = EMPTY)
    public static void salvagerStacksOutputWithoutLoss(GameTestHelper helper) {
        SalvagerTileEntity salvager = placeSalvager(helper);
        // Slot 0 is the input and every later slot is an output, so this counts the output slots.
        int outputSlots = salvager.m_6643_() - 1;

        // Salvaging must stack into existing stacks, not put each result in its own slot.
        for (int i = 0; i < 2; i++) {
            salvager.m_6836_(0, createGear(SgItems.PICKAXE.get()));
            runSalvager(helper, salvager, 2000);

            // runSalvager stops once the input empties, so a non-empty input here means the
            // salvager ran the full 2000 ticks without finishing.
            if (!salvager.m_8020_(0).m_41619_()) {
                throw new GameTestAssertException("Salvager did not salvage pickaxe " + (i + 1)
                        + " with output " + outputsOf(salvager));
            }
        }

        List<ItemStack> outputs = outputsOf(salvager);
        // Compares every pair of non-empty output stacks. A pair that ItemStack.m_150942_ accepts,
        // where the earlier stack's m_41613_ is still below its m_41741_, means a new slot was
        // used instead of topping up an existing one.
        for (int i = 0; i < outputs.size(); ++i) {
            for (int j = i + 1; j < outputs.size(); ++j) {
                ItemStack output = outputs.get(i);
                if (ItemStack.m_150942_(output, outputs.get(j))
                        && output.m_41613_() < output.m_41741_()) {
                    throw new GameTestAssertException("Salvaging two pickaxes put "
                            + output.m_41720_() + " in separate slots instead of stacking them");
                }
            }
        }

        // This test only passes if the pickaxe salvages into at least two kinds of items.
        if (outputs.size() < 2) {
            throw new GameTestAssertException(
                    "Expected a pickaxe to salvage into at least two kinds of items, got "
                            + outputs);
        }

        // With no room for all its results, the pickaxe must stay in the input slot.
        for (int slot = 1; slot <= outputSlots; ++slot) {
            // Fills slots 1 to outputSlots - 1 with the filler item and empties the last one,
            // leaving exactly one free slot. For example, with outputSlots = 4, slots 1 to 3 get
            // filler and slot 4 is empty. Earlier results are overwritten, so only the filler can
            // block the new results.
            salvager.m_6836_(slot, slot < outputSlots
                    ? new ItemStack(Items.f_42329_)
                    : ItemStack.f_41583_);
        }
        salvager.m_6836_(0, createGear(SgItems.PICKAXE.get()));
        // If the salvager correctly refuses, the input never empties and runSalvager uses all 2000
        // ticks.
        runSalvager(helper, salvager, 2000);
        if (salvager.m_8020_(0).m_41619_()) {
            throw new GameTestAssertException(
                    "Salvager salvaged a pickaxe without room for its results, destroying some of"
                            + " them");
        }

        // Once there is room again, salvaging must continue.
        for (int slot = 1; slot < outputSlots; ++slot) {
            salvager.m_6836_(slot, ItemStack.f_41583_);
        }
        runSalvager(helper, salvager, 2000);
        if (!salvager.m_8020_(0).m_41619_()) {
            throw new GameTestAssertException("Salvager did not continue once its output had room");
        }

        helper.m_177412_();
    }

    /**
     * Places the salvager at the relative position (1,2,1) and fetches its block entity. The
     * pattern match fails the test if the entity is missing or of another type.
     */
    private static SalvagerTileEntity placeSalvager(GameTestHelper helper) {
        BlockPos pos = new BlockPos(1, 2, 1);
        helper.m_177245_(pos, SgBlocks.SALVAGER.get());
        if (helper.m_177347_(pos) instanceof SalvagerTileEntity te) {
            return te;
        }
        throw new GameTestAssertException("No salvager block entity");
    }

    /**
     * Calls the block entity's static tick directly instead of waiting for game ticks, so the test
     * runs synchronously within a single test tick. The loop ends as soon as slot 0 is empty, or
     * after maxTicks calls for a salvager that never finishes.
     */
    private static void runSalvager(GameTestHelper helper, SalvagerTileEntity salvager,
                                    int maxTicks) {
        for (int i = 0; i < maxTicks && !salvager.m_8020_(0).m_41619_(); ++i) {
            SalvagerTileEntity.tick(
                    helper.m_177100_(), salvager.m_58899_(), salvager.m_58900_(), salvager);
        }
    }

    /**
     * Gathers the non-empty stacks from slot 1 to the last slot in slot order. Slot 0, the input,
     * is excluded.
     */
    private static List<ItemStack> outputsOf(SalvagerTileEntity salvager) {
        List<ItemStack> outputs = new ArrayList<>();
        for (int slot = 1; slot < salvager.m_6643_(); ++slot) {
            if (!salvager.m_8020_(slot).m_41619_()) {
                outputs.add(salvager.m_8020_(slot));
            }
        }
        return outputs;
    }

    @GameTest(m_177046_ = EMPTY)
    public static void salvagingSkipsUnsalvageableMaterials(GameTestHelper helper) {
        // Barrier is not salvageable, so only the iron in the part should come back.
        ItemStack pickaxeHead = SgItems.PICKAXE_HEAD.get().create(List.of(
                LazyMaterialInstance.of(Const.Materials.IRON),
                LazyMaterialInstance.of(SilentGear.getId("barrier"))));
        // Uses the part-level salvage directly, so only the part's own materials decide what comes
        // back.
        List<ItemStack> results = salvagePart(pickaxeHead);
        // Fails if any result is Items.f_42127_ or a fragment whose material is barrier.
        if (results.stream().anyMatch(stack -> stack.m_150930_(Items.f_42127_) || barrierFragment(stack))) {
            throw new GameTestAssertException(
                    "Barrier can't be salvaged, but salvaging gave " + results);
        }
        // This runs after the barrier check, so an empty list means the iron was wrongly dropped
        // along with the barrier.
        if (results.isEmpty()) {
            throw new GameTestAssertException("The iron in the part should still be salvaged");
        }

        // A part made of a compound material should still salvage.
        ItemStack alloy = SgItems.ALLOY_INGOT.get().create(MaterialList.of(
                LazyMaterialInstance.of(Const.Materials.IRON),
                LazyMaterialInstance.of(Const.Materials.DIAMOND)));
        // The alloy ingot stack is turned into a material instance. A null result means the ingot
        // is not usable as a material, and the alloy half of the test cannot run.
        MaterialInstance alloyMaterial = MaterialInstance.from(alloy);
        if (alloyMaterial == null) {
            throw new GameTestAssertException("The alloy ingot is not a material");
        }
        // The pickaxe head is made only from the alloy, so an empty result means the compound
        // material as a whole was treated as unsalvageable.
        results = salvagePart(SgItems.PICKAXE_HEAD.get().create(alloyMaterial));
        if (results.isEmpty()) {
            throw new GameTestAssertException(
                    "Salvaging an alloy pickaxe head should give the alloy back");
        }

        helper.m_177412_();
    }

    /**
     * True only for the mod's fragment item whose stored material id is barrier. Other items, and
     * fragments with no material, give false.
     */
    private static boolean barrierFragment(ItemStack stack) {
        if (!stack.m_150930_(SgItems.FRAGMENT.get())) {
            return false;
        }
        IMaterialInstance material = FragmentItem.getMaterial(stack);
        return material != null && material.getId().equals(SilentGear.getId("barrier"));
    }

    /**
     * Turns the stack into part data first, so a stack that is not a part fails with its own
     * message instead of being passed to the salvage call.
     */
    private static List<ItemStack> salvagePart(ItemStack part) {
        PartData partData = PartData.from(part);
        if (partData == null) {
            throw new GameTestAssertException("Not a part: " + part);
        }
        return SalvagingRecipe.salvage(partData);
    }

    @GameTest(m_177046_ = EMPTY)
    public static void hammerBreaksAroundTheMinedBlock(GameTestHelper helper) {
        ServerLevel level = helper.m_177100_();

        // A server player with an embedded connection, so breaking blocks can send packets.
        ServerPlayer player = new ServerPlayer(level.m_7654_(), level,
                new GameProfile(UUID.randomUUID(), "test-mock-player"));
        Connection connection = new Connection(PacketFlow.SERVERBOUND);
        // The channel is not stored. It is created with the connection as its handler so the
        // connection has a live channel to write packets to.
        new EmbeddedChannel(connection);
        // The listener is not stored either. It is built for the links its constructor makes
        // between the server, the connection and the player, which block breaking needs in order
        // to send packets.
        new ServerGamePacketListenerImpl(level.m_7654_(), connection, player);
        player.m_143403_(GameType.SURVIVAL);

        // A diamond main part, so the hammer can mine stone.
        ItemStack hammer = createGear(SgItems.HAMMER.get(), Const.Materials.DIAMOND);
        player.m_21008_(InteractionHand.MAIN_HAND, hammer);

        // Two three-by-three walls of stone, and a position for the player facing the first.
        BlockPos base = helper.m_177449_(new BlockPos(1, 2, 1)).m_6630_(100);
        BlockPos wallA = base.m_7918_(1, 1, 4);
        BlockPos wallB = base.m_7918_(7, 1, 4);
        // The player stands at base's z, four blocks in front of the walls' plane, lined up in x
        // with wall A's centre. It stays there for all three checks.
        player.m_7678_(wallA.m_123341_() + 0.5, wallA.m_123342_() + 0.5 - player.m_20192_(),
                base.m_123343_() + 0.5, 0, 0);

        List<String> failures = new ArrayList<>();
        try {
            // Each check rebuilds both walls (the hammer destroys them), breaks one wall's
            // center block, and checks both walls afterwards.
            buildWalls(level, wallA, wallB);
            // Firing the left-click hook with START_DESTROY_BLOCK before the break is what makes
            // this count as mining. The expected counts follow from that: 0 stone left in wall A,
            // 9 in wall B.
            ForgeHooks.onLeftClickBlock(player, wallA, Direction.NORTH,
                    ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK);
            player.f_8941_.m_9280_(wallA);
            checkWall(level, wallA, 0, "wall A after mining its center", failures);
            checkWall(level, wallB, 9, "wall B after mining the center of wall A", failures);

            // Break wall B's center directly, as another mod would, without mining it first.
            buildWalls(level, wallA, wallB);
            // Without a left click on wall B, the break must remove only the centre block, leaving
            // 8 stone. Wall A must stay whole even though it was the last wall mined in the
            // previous check.
            player.f_8941_.m_9280_(wallB);
            checkWall(level, wallA, 9, "wall A after another mod broke the center of wall B",
                    failures);
            checkWall(level, wallB, 8, "wall B after another mod broke its center", failures);

            buildWalls(level, wallA, wallB);
            // This time wall B is mined properly, so all of it must go, even though the player
            // stands opposite wall A.
            ForgeHooks.onLeftClickBlock(player, wallB, Direction.NORTH,
                    ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK);
            player.f_8941_.m_9280_(wallB);
            checkWall(level, wallA, 9, "wall A after mining the center of wall B", failures);
            checkWall(level, wallB, 0, "wall B after mining its center", failures);
        } finally {
            // Clears the box from base offset (-1,-1,0) to (10,4,6), which covers both walls (x 0
            // to 8, y 0 to 2, z 4) with margin. It runs even when a check throws, so no stone is
            // left in the world.
            for (BlockPos pos : BlockPos.m_121940_(base.m_7918_(-1, -1, 0),
                    base.m_7918_(10, 4, 6))) {
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
            }
        }

        if (!failures.isEmpty()) {
            throw new GameTestAssertException(
                    "Hammer broke the wrong blocks: " + String.join("; ", failures));
        }
        helper.m_177412_();
    }

    /**
     * Sets the three-by-three square around each centre to stone, with z fixed at the centre's z.
     * Calling it again restores any blocks a previous check removed.
     */
    private static void buildWalls(ServerLevel level, BlockPos... wallCenters) {
        for (BlockPos center : wallCenters) {
            for (BlockPos pos : BlockPos.m_121940_(
                    center.m_7918_(-1, -1, 0), center.m_7918_(1, 1, 0))) {
                level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 2);
            }
        }
    }

    /**
     * Counts stone in the same square that buildWalls fills. A mismatch is recorded rather than
     * thrown, so all six wall checks report in one run.
     */
    private static void checkWall(ServerLevel level, BlockPos center, int expectedStone,
                                  String what, List<String> failures) {
        int stone = 0;
        for (BlockPos pos : BlockPos.m_121940_(
                center.m_7918_(-1, -1, 0), center.m_7918_(1, 1, 0))) {
            if (level.m_8055_(pos).m_60713_(Blocks.f_50069_)) {
                ++stone;
            }
        }
        if (stone != expectedStone) {
            failures.add(what + " has " + stone + " stone, expected " + expectedStone);
        }
    }

    @GameTest(m_177046_ = EMPTY)
    public static void traitEnchantmentsKeepTheHighestLevel(GameTestHelper helper) {
        // Two traits granting Fire Aspect I and II.
        ITrait fireAspectI = enchantmentTrait("test_fire_aspect_1", 1);
        ITrait fireAspectII = enchantmentTrait("test_fire_aspect_2", 2);

        List<String> failures = new ArrayList<>();

        // Traits apply their enchantments one at a time after recalculation: in either order,
        // the highest level must be kept.
        for (List<ITrait> order : List.of(
                List.of(fireAspectI, fireAspectII), List.of(fireAspectII, fireAspectI))) {
            ItemStack sword = createGear(SgItems.SWORD.get());
            // Applied with an empty map first, so any Fire Aspect found afterwards can only come
            // from the traits.
            EnchantmentHelper.m_44865_(Map.of(), sword);
            // The context has a null player and trait level 1, so the trait has only the stack to
            // act on.
            order.forEach(trait -> trait.onRecalculatePost(
                    new TraitActionContext(null, 1, sword)));

            // Reads the Fire Aspect level of the sword. Level 2 is the only acceptable result,
            // whichever trait ran last.
            int level = EnchantmentHelper.m_44843_(Enchantments.f_44981_, sword);
            if (level != 2) {
                failures.add("Fire Aspect I and II traits applied in the order "
                        + order.stream().map(t -> t.getId().m_135815_()).toList()
                        + " gave level " + level);
            }
        }

        // A trait must not replace the player's own enchantment with the trait's version.
        ItemStack enchanted = createGear(SgItems.SWORD.get());
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44981_, 1), enchanted);
        fireAspectII.onRecalculatePost(new TraitActionContext(null, 1, enchanted));
        // If the trait had replaced the player's level-1 entry with its own, removing trait
        // enchantments would also remove the player's, and the level read next would not be 1.
        EnchantmentTrait.removeTraitEnchantments(enchanted);
        if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, enchanted) != 1) {
            failures.add("A trait replaced the player's own Fire Aspect I, which was then lost"
                    + " when trait enchantments were removed");
        }

        if (!failures.isEmpty()) {
            throw new GameTestAssertException(String.join("; ", failures));
        }
        helper.m_177412_();
    }

    /**
     * Builds a trait from inline JSON instead of loading it from data, so it exists only for this
     * test and is not in TraitManager. The backslash line endings keep the JSON on one line. For
     * example, name "test_fire_aspect_2" with level 2 gives a melee_weapon entry for fire_aspect
     * with "level": [2]. The list has one entry, matching max_level 1.
     */
    private static ITrait enchantmentTrait(String name, int fireAspectLevel) {
        String json = """
                {"type": "silentgear:enchantment", "max_level": 1, "name": {"text": "%s"},\
                 "description": {"text": ""},\
                 "enchantments": {"melee_weapon": [{"enchantment": "minecraft:fire_aspect",\
                 "level": [%d]}]}}""".formatted(name, fireAspectLevel);
        return TraitSerializers.deserialize(SilentGear.getId(name),
                GsonHelper.m_13864_(json));
    }

    @GameTest(m_177046_ = EMPTY)
    public static void ignitePlacesFire(GameTestHelper helper) {
        // Ignite must place fire on top of the block it is used on.
        if (!(TraitManager.get(Const.Traits.IGNITE.getId())
                instanceof BlockPlacerTrait ignite)) {
            throw new GameTestAssertException("Ignite should be a block placer trait");
        }

        BlockPos pos = new BlockPos(1, 2, 1);
        helper.m_177245_(pos, Blocks.f_50069_);

        Player player = helper.m_246554_();
        ItemStack pickaxe = createGear(SgItems.PICKAXE.get());
        player.m_21008_(InteractionHand.MAIN_HAND, pickaxe);

        // The hit vector is raised 0.5 from the vector for helper.m_177449_(pos) and faces
        // Direction.UP, so the use targets the stone's top face. The fire is then expected in the
        // block above it.
        UseOnContext context = new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(
                        Vec3.m_82512_(helper.m_177449_(pos)).m_82520_(0, 0.5, 0),
                        Direction.UP,
                        helper.m_177449_(pos),
                        false));
        // The trait is called directly at trait level 1, so the test does not depend on the
        // pickaxe actually having the ignite trait.
        ignite.onItemUse(context, 1);

        // Checks the block above the stone against Blocks.f_50083_. The failure message reports
        // whatever was placed instead.
        if (!helper.m_177232_(pos.m_7494_()).m_60713_(Blocks.f_50083_)) {
            throw new GameTestAssertException("Ignite should place fire on top of the stone, but"
                    + " placed " + helper.m_177232_(pos.m_7494_()));
        }
        // The placed block is cleared before succeeding, so only the stone remains as the test
        // left it.
        helper.m_177245_(pos.m_7494_(), Blocks.f_50016_);
        helper.m_177412_();
    }

    @GameTest(m_177046_ = EMPTY, m_177042_ = 40)
    public static void dispenserUsesSilentGearShears(GameTestHelper helper) {
        // A dispenser holding Silent Gear shears must shear the sheep in front of it and keep
        // the shears.
        BlockPos dispenserPos = new BlockPos(1, 2, 1);
        // The dispenser faces east. The sheep and the second block are placed at neighbouring
        // positions of the dispenser.
        helper.m_177252_(dispenserPos,
                Blocks.f_50061_.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.EAST));
        if (!(helper.m_177347_(dispenserPos) instanceof DispenserBlockEntity dispenser)) {
            throw new GameTestAssertException("No dispenser block entity");
        }
        // Slot 0 gets the shears, and slot 0 is also what the final check inspects.
        dispenser.m_6836_(0, createGear(SgItems.SHEARS.get()));

        Sheep sheep = helper.m_177329_(EntityType.f_20520_, dispenserPos.m_122029_());
        helper.m_177245_(dispenserPos.m_122024_(), Blocks.f_50330_);

        // The checks run inside a lambda that throws GameTestAssertException while the sheep is
        // unsheared or the shears are gone. The helper decides pass or fail from those throws
        // within the tick limit set in the annotation.
        helper.m_177361_(() -> {
            if (!sheep.m_29875_()) {
                throw new GameTestAssertException("The sheep was not sheared");
            }
            // Checks only the item in slot 0, so shears returned with changed damage still count
            // as kept.
            if (!dispenser.m_8020_(0).m_150930_(SgItems.SHEARS.get())) {
                throw new GameTestAssertException("The shears should stay in the dispenser");
            }
        });
    }

    @GameTest(m_177046_ = EMPTY)
    public static void brittleGearBreaksInsteadOfBeingDestroyed(GameTestHelper helper) {
        List<String> failures = new ArrayList<>();
        Player player = helper.m_246554_();

        for (ICoreItem item : List.of(SgItems.SICKLE.get(), SgItems.HELMET.get(), SgItems.SHIELD.get())) {
            ItemStack gear = createGear(item);
            // setTraits replaces all stored traits, so brittle at level 10 is the only trait on
            // the gear.
            setTraits(gear, "silentgear:brittle", 10);
            int maxDamage = gear.m_41776_();

            // One point from maxDamage - 2 reaches maxDamage - 1. Whatever extra damage brittle
            // may add, the gear must end exactly at maxDamage - 1, broken but not removed.
            gear.m_41721_(maxDamage - 2);
            gear.m_41622_(1, player, entity -> {});

            // The registry key is used only to label the failure messages.
            String name = String.valueOf(ForgeRegistries.ITEMS.getKey(item.m_5456_()));
            if (gear.m_41619_()) {
                failures.add(name + " was destroyed by brittle");
            } else if (gear.m_41773_() != maxDamage - 1) {
                failures.add(String.format("%s should be broken, but has damage %d of %d",
                        name, gear.m_41773_(), maxDamage));
            }
        }

        if (!failures.isEmpty()) {
            throw new GameTestAssertException(String.join("; ", failures));
        }
        helper.m_177412_();
    }

    @GameTest(m_177046_ = EMPTY)
    public static void attributeModifiersFromDifferentTraitsStack(GameTestHelper helper) {
        // Attribute modifiers from different traits must add up, not replace each other.
        ItemStack chestplate = createGear(SgItems.CHESTPLATE.get());
        // Replaces the chestplate's traits with heavy at level 1 and light at level 3, so both
        // traits contribute modifiers to the same attribute.
        setTraits(chestplate, "silentgear:heavy", 1, "silentgear:light", 3);

        // Apply the modifiers of the chestplate's traits to a movement speed attribute, and check
        // that they stack.
        AttributeInstance speed = new AttributeInstance(Attributes.f_22279_, instance -> {});
        speed.m_22100_(0.1);
        // Each modifier is removed by its m_22209_ value before being added. If two traits
        // produced modifiers sharing that value, only the last would survive, which is exactly the
        // replacement this test guards against.
        chestplate.m_41638_(EquipmentSlot.CHEST).get(Attributes.f_22279_).forEach(mod -> {
            speed.m_22120_(mod.m_22209_());
            speed.m_22118_(mod);
        });

        // 0.102 is the base of 0.1 plus the combined effect of both traits' modifiers. The
        // tolerance of 1e-6 absorbs floating-point error in the combined value.
        double expected = 0.102;
        if (Math.abs(speed.m_22135_() - expected) > 1e-6) {
            throw new GameTestAssertException("Movement speed should be " + expected
                    + " (both traits' modifiers applied), but got " + speed.m_22135_());
        }

        helper.m_177412_();
    }

    @GameTest(m_177046_ = EMPTY)
    public static void invalidDataFilesAreSkipped(GameTestHelper helper) {
        // The server's real resource manager. It is wrapped for each check and used as-is to
        // restore the data afterwards.
        ResourceManager base = helper.m_177100_().m_7654_().m_177941_();
        List<String> failures = new ArrayList<>();

        try {
            // One invalid file of each kind: it must be skipped, the valid files of the same kind
            // must still load, and the reload as a whole must not fail.
            checkInvalidFileIsSkipped(failures, "trait", base, "silentgear_traits",
                    "{\"type\": \"silentgear:attribute\", \"attribute_modifiers\": {\"all\":"
                            + " [{\"value\": 1}]}}",
                    TraitManager.INSTANCE::m_6213_,
                    id -> TraitManager.get(id) != null,
                    Const.Traits.MALLEABLE.getId(),
                    () -> TraitManager.getErrorMessages(null));
            checkInvalidFileIsSkipped(failures, "material", base, "silentgear_materials",
                    "{\"type\": ",
                    MaterialManager.INSTANCE::m_6213_,
                    id -> MaterialManager.get(id) != null,
                    Const.Materials.IRON.getId(),
                    () -> MaterialManager.getErrorMessages(null));
            checkInvalidFileIsSkipped(failures, "part", base, "silentgear_parts",
                    "{\"type\": ",
                    PartManager.INSTANCE::m_6213_,
                    id -> PartManager.get(id) != null,
                    SilentGear.getId("binding"),
                    () -> PartManager.getErrorMessages(null));
        } finally {
            // Restore the real data for the following tests.
            TraitManager.INSTANCE.m_6213_(base);
            // The three managers are reloaded in the same order as the checks, whether the checks
            // passed, failed or threw.
            MaterialManager.INSTANCE.m_6213_(base);
            PartManager.INSTANCE.m_6213_(base);
        }

        if (!failures.isEmpty()) {
            throw new GameTestAssertException(String.join("; ", failures));
        }
        helper.m_177412_();
    }

    /**
     * Adds one invalid file under dataPath and reloads a single manager. It then checks three
     * things: the invalid id did not load, a known valid id did load, and the error list is not
     * empty. For example, for traits the file is
     * silentgear:silentgear_traits/invalid_trait_for_testing.json. If the reload throws, one
     * failure is recorded and the other checks are skipped, because the loaded state is then
     * unknown.
     */
    private static void checkInvalidFileIsSkipped(List<String> failures, String typeName,
                                                  ResourceManager base, String dataPath,
                                                  String json,
                                                  Consumer<ResourceManager> reload,
                                                  Predicate<ResourceLocation> isLoaded,
                                                  ResourceLocation validId,
                                                  Supplier<Collection<Component>> errorMessages) {
        ResourceLocation invalidId = SilentGear.getId("invalid_" + typeName + "_for_testing");
        ResourceLocation file = new ResourceLocation(invalidId.m_135827_(),
                dataPath + "/" + invalidId.m_135815_() + ".json");
        try {
            // Each check wraps the original manager, so only one extra file is present at a time.
            reload.accept(withExtraResource(base, file, json));
        } catch (Exception ex) {
            failures.add("One invalid " + typeName + " failed the whole reload: " + ex);
            return;
        }
        if (isLoaded.test(invalidId)) {
            failures.add("The invalid " + typeName + " should not have loaded");
        }
        if (!isLoaded.test(validId)) {
            failures.add("Valid " + typeName + "s should still load, but " + validId
                    + " is missing");
        }
        // The invalid file must be reported to players.
        if (errorMessages.get().isEmpty()) {
            failures.add("The invalid " + typeName + " should be reported to players");
        }
    }

    @GameTest(m_177046_ = EMPTY)
    public static void dataCanBeIteratedDuringReload(GameTestHelper helper) {
        ResourceManager resourceManager = helper.m_177100_().m_7654_().m_177941_();
        List<String> failures = new ArrayList<>();

        // An iterator obtained before a reload must keep working after it, one list at a time.
        checkIteratesDuringReload(failures, "traits", TraitManager.getValues(),
                () -> TraitManager.INSTANCE.m_6213_(resourceManager));
        checkIteratesDuringReload(failures, "trait keys", TraitManager.getKeys(),
                () -> TraitManager.INSTANCE.m_6213_(resourceManager));
        checkIteratesDuringReload(failures, "parts", PartManager.getValues(),
                () -> PartManager.INSTANCE.m_6213_(resourceManager));
        checkIteratesDuringReload(failures, "materials", MaterialManager.getValues(),
                () -> MaterialManager.INSTANCE.m_6213_(resourceManager));

        if (!failures.isEmpty()) {
            throw new GameTestAssertException(String.join("; ", failures));
        }
        helper.m_177412_();
    }

    private static void checkIteratesDuringReload(List<String> failures, String name,
                                                  Collection<?> values, Runnable reload) {
        // One element is consumed before the reload, so the iterator is already partway through
        // when the data is replaced. An empty collection is recorded as a failure, since there
        // would be nothing to iterate.
        Iterator<?> iterator = values.iterator();
        if (!iterator.hasNext()) {
            failures.add("No " + name + " loaded");
            return;
        }
        iterator.next();
        // Only ConcurrentModificationException is caught here. Any other exception from the
        // iterator propagates and fails the whole test.
        reload.run();
        try {
            while (iterator.hasNext()) {
                iterator.next();
            }
        } catch (ConcurrentModificationException ex) {
            failures.add("Iterating " + name + " during a reload threw " + ex);
        }
    }

    /**
     * Wraps a resource manager, adding one extra resource file with the given content.
     */
    private static ResourceManager withExtraResource(ResourceManager base, ResourceLocation id,
                                                     String content) {
        // The extra resource is attributed to the first pack of the base manager, and orElseThrow
        // fails if there are no packs. Each read opens a fresh ByteArrayInputStream over the
        // content, so the file can be read more than once.
        PackResources source = base.m_7536_().findFirst().orElseThrow();
        Resource extra = new Resource(source,
                () -> new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
        return new ResourceManager() {
            @Override
            public Set<String> m_7187_() {
                return base.m_7187_();
            }

            @Override
            public List<Resource> m_213829_(ResourceLocation location) {
                // Single-location lookups return the extra file for its own id and defer
                // everything else to the base manager.
                return location.equals(id) ? List.of(extra) : base.m_213829_(location);
            }

            @Override
            public Map<ResourceLocation, Resource> m_214159_(String path,
                                                             Predicate<ResourceLocation> filter) {
                // Copies the base listing into a LinkedHashMap, which keeps its order and allows
                // adding to it. The extra file joins only when its path lies under the requested
                // folder and passes the filter. For example,
                // "silentgear_traits/invalid_trait_for_testing.json" matches "silentgear_traits/",
                // while the "/" stops a folder named "silentgear_traits_extra" from matching.
                Map<ResourceLocation, Resource> resources =
                        new LinkedHashMap<>(base.m_214159_(path, filter));
                if (id.m_135815_().startsWith(path + "/") && filter.test(id)) {
                    resources.put(id, extra);
                }
                return resources;
            }

            @Override
            public Map<ResourceLocation, List<Resource>> m_214160_(String path,
                                                                   Predicate<ResourceLocation> filter) {
                // The list-valued listing is passed through unchanged, so the extra file appears
                // only in the single-resource listing above.
                return base.m_214160_(path, filter);
            }

            @Override
            public Stream<PackResources> m_7536_() {
                return base.m_7536_();
            }

            @Override
            public Optional<Resource> m_213713_(ResourceLocation location) {
                return location.equals(id) ? Optional.of(extra) : base.m_213713_(location);
            }
        };
    }

    /** Replaces the traits stored on the gear with the given traits and levels. */
    static void setTraits(ItemStack gear, Object... traitsAndLevels) {
        // Arguments alternate between a String name and an Integer level. An odd count or wrong
        // types throw, and levels are cut down to a byte. Calling it with no arguments writes an
        // empty list, which is how checkBreaksWithoutBeingDestroyed clears all traits.
        ListTag traits = new ListTag();
        for (int i = 0; i < traitsAndLevels.length; i += 2) {
            CompoundTag trait = new CompoundTag();
            trait.m_128359_("Name", (String) traitsAndLevels[i]);
            trait.m_128344_("Level", ((Integer) traitsAndLevels[i + 1]).byteValue());
            traits.add(trait);
        }
        // The Traits list under Properties in SGear_Data is replaced as a whole, so any traits
        // stored earlier are dropped.
        gear.m_41698_("SGear_Data").m_128469_("Properties")
                .m_128365_("Traits", traits);
    }

    private static void checkBreaksWithoutBeingDestroyed(Player player, ICoreItem item,
                                                         List<String> failures,
                                                         boolean silentGearDamage,
                                                         int durabilityLeft, int... hits) {
        ItemStack gear = createGear(item);
        // Clear all traits from the gear.
        setTraits(gear);
        // Traits are cleared before maxDamage is read, so that trait effects cannot change the
        // hits applied or the damage expected.
        int maxDamage = gear.m_41776_();
        gear.m_41721_(maxDamage - durabilityLeft);

        // Hits are applied in order. For example, with durabilityLeft 2 and hits {1,1,1,1}, the
        // first hit reaches maxDamage - 1 and the remaining three must leave the damage there.
        for (int amount : hits) {
            if (silentGearDamage) {
                GearHelper.attemptDamage(gear, amount, player, EquipmentSlot.MAINHAND);
            } else {
                gear.m_41622_(amount, player, entity -> {});
            }
        }

        String name = ForgeRegistries.ITEMS.getKey(item.m_5456_())
                + (silentGearDamage ? " (attemptDamage)" : " (hurtAndBreak)");
        if (gear.m_41619_()) {
            failures.add(String.format("%s was destroyed by %s damage with %d durability left",
                    name, Arrays.toString(hits), durabilityLeft));
        } else if (gear.m_41773_() != maxDamage - 1 || !GearHelper.isBroken(gear)) {
            failures.add(String.format("%s should be broken after %s damage,"
                    + " but has damage %d of %d", name, Arrays.toString(hits),
                    gear.m_41773_(), maxDamage));
        }
    }

    @GameTest(m_177046_ = EMPTY)
    public static void fillingARepairKitWithoutAKitDoesNotCrash(GameTestHelper helper) {
        // The recipe is built directly, so only its assemble logic is tested, not whether it is
        // registered.
        FillRepairKitRecipe recipe = new FillRepairKitRecipe(SilentGear.getId("fill_repair_kit"),
                CraftingBookCategory.MISC);
        // Slots 0 and 1 hold Items.f_42415_, and there is no repair kit anywhere in the grid.
        CraftingContainer crafting = craftingGrid(
                new ItemStack(Items.f_42415_), new ItemStack(Items.f_42415_));

        // Filling a repair kit that isn't in the grid must leave no result, not crash the game.
        ItemStack result = recipe.assemble(crafting, helper.m_177100_().m_9598_());
        if (!result.m_41619_()) {
            throw new GameTestAssertException("Expected no result without a repair kit, got " + result);
        }
        helper.m_177412_();
    }

    @GameTest(m_177046_ = EMPTY)
    public static void partSwapAcceptsEveryRequiredPartType(GameTestHelper helper) {
        GearPartSwapRecipe recipe = new GearPartSwapRecipe(SilentGear.getId("swap_gear_part"),
                CraftingBookCategory.MISC);

        // Rod on an arrow, cord on a fishing rod and binding on an elytra must all be accepted. A
        // coating on an elytra must be refused.
        assertPartSwap(helper, recipe, SgItems.ARROW.get(), PartType.ROD, Const.Materials.WOOD, true);
        assertPartSwap(helper, recipe, SgItems.FISHING_ROD.get(), PartType.CORD, Const.Materials.STRING, true);
        assertPartSwap(helper, recipe, SgItems.ELYTRA.get(), PartType.BINDING, Const.Materials.STRING, true);
        assertPartSwap(helper, recipe, SgItems.ELYTRA.get(), PartType.COATING, Const.Materials.DIAMOND, false);

        // No part type may be listed more than once.
        List<PartType> partTypes = new ArrayList<>(PartType.getValues());
        // A duplicate in the part type list shows up as the list being longer than the set built
        // from it. The error message lists every name, including the repeats.
        if (partTypes.size() != new HashSet<>(partTypes).size()) {
            throw new GameTestAssertException("Part types are listed more than once: "
                    + partTypes.stream().map(PartType::getName).toList());
        }

        helper.m_177412_();
    }

    private static void assertPartSwap(GameTestHelper helper, GearPartSwapRecipe recipe,
                                       ICoreItem item, PartType partType,
                                       DataResource<IMaterial> material, boolean expected) {
        // Elytra gear is built with a feather main part and everything else with iron, so the gear
        // itself can be constructed.
        ItemStack gear = createGear(item,
                item == SgItems.ELYTRA.get() ? Const.Materials.FEATHER : Const.Materials.IRON);
        ItemStack part = partType.makeCompoundPart(item.getGearType(), material)
                .orElseThrow(() -> new GameTestAssertException(
                        "No part item for " + partType.getName())).getItem();

        // The gear sits in slot 0 and the part in slot 1 of an otherwise empty grid.
        boolean matches = recipe.matches(craftingGrid(gear, part), helper.m_177100_());
        if (matches != expected) {
            throw new GameTestAssertException("Swapping a " + partType.getName() + " onto "
                    + NameUtils.fromItem(item.m_5456_())
                    + (expected ? " should" : " should not") + " be allowed");
        }
    }

    @GameTest(m_177046_ = EMPTY)
    public static void convertedVanillaGearHasFullMaterialCounts(GameTestHelper helper) {
        // Converting vanilla gear must give its parts the full material counts.
        assertConvertedMaterialCounts(helper, Items.f_42385_, "iron_pickaxe", 3, 2);
        assertConvertedMaterialCounts(helper, Items.f_42383_, "iron_sword", 2, 2);
        assertConvertedMaterialCounts(helper, Items.f_42473_, "diamond_chestplate", 8, 0);
        helper.m_177412_();
    }

    private static void assertConvertedMaterialCounts(GameTestHelper helper, Item vanillaItem,
                                                      String recipePath, int mainCount,
                                                      int rodCount) {
        // The conversion recipe is looked up by the id silentgear:gear/convert/<recipePath>. A
        // missing recipe fails the test, and a recipe that is not a CraftingRecipe throws on the
        // cast below.
        Recipe<?> recipe = helper.m_177100_().m_7465_()
                .m_44043_(SilentGear.getId("gear/convert/" + recipePath)).orElseThrow(() ->
                        new GameTestAssertException("No conversion recipe for " + recipePath));

        // The grid holds only the vanilla item, in slot 0.
        ItemStack gear = ((CraftingRecipe) recipe).m_5874_(
                craftingGrid(new ItemStack(vanillaItem)), helper.m_177100_().m_9598_());

        assertMaterialCount(gear, PartType.MAIN, mainCount, recipePath);
        if (rodCount > 0) {
            assertMaterialCount(gear, PartType.ROD, rodCount, recipePath);
        }
    }

    private static void assertMaterialCount(ItemStack gear, PartType partType, int expected,
                                            String recipePath) {
        // Exactly one part of the type must exist. The number of materials in that part is the
        // count being checked.
        List<PartData> parts = GearData.getConstructionParts(gear).getPartsOfType(partType);
        if (parts.size() != 1) {
            throw new GameTestAssertException("Converted " + recipePath + " should have one "
                    + partType.getName() + " part, has " + parts.size());
        }
        int count = parts.get(0).getMaterials().size();
        if (count != expected) {
            throw new GameTestAssertException("Converted " + recipePath + " "
                    + partType.getName() + " should have " + expected + " materials, has "
                    + count);
        }
    }

    @GameTest(m_177046_ = EMPTY)
    public static void netherwoodSaplingGrows(GameTestHelper helper) {
        ServerLevel level = helper.m_177100_();
        // The sapling is grown 120 blocks away from the template position, with a block of
        // Blocks.f_50134_ as its soil.
        BlockPos soil = helper.m_177449_(new BlockPos(1, 1, 1)).m_6630_(120);
        BlockPos sapling = soil.m_7494_();
        level.m_46597_(soil, Blocks.f_50134_.m_49966_());
        level.m_46597_(sapling, SgBlocks.NETHERWOOD_SAPLING.get().m_49966_());

        try {
            // Advance the sapling at most twice, stopping once it has grown.
            for (int i = 0; i < 2 && level.m_8055_(sapling).m_60713_(SgBlocks.NETHERWOOD_SAPLING.get()); ++i) {
                // Growth uses the level's random source, so the result is not seeded and may vary
                // between runs.
                SgBlocks.NETHERWOOD_SAPLING.get().m_222000_(
                        level, sapling, level.m_8055_(sapling), level.m_213780_());
            }

            // A log at the sapling's own position shows that a tree replaced the sapling.
            BlockState planted = level.m_8055_(sapling);
            if (!planted.m_60713_(SgBlocks.NETHERWOOD_LOG.get())) {
                throw new GameTestAssertException(
                        "Netherwood sapling did not grow, found " + planted);
            }
        } finally {
            // Clears a nine by thirteen by nine box starting at the soil, covering the soil and
            // any tree that grew. Blocks outside the box are left as they are.
            for (BlockPos pos : BlockPos.m_121940_(
                    soil.m_7918_(-4, 0, -4), soil.m_7918_(4, 12, 4))) {
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
            }
        }
        helper.m_177412_();
    }

    private static CraftingContainer craftingGrid(ItemStack... items) {
        // The anonymous menu exists only to satisfy the crafting container constructor. Its two
        // overrides return an empty stack and true.
        AbstractContainerMenu menu = new AbstractContainerMenu(null, -1) {
            @Override
            public ItemStack m_7648_(Player player, int index) {
                return ItemStack.f_41583_;
            }

            @Override
            public boolean m_6875_(Player player) {
                return true;
            }
        };
        // A 3x3 grid filled from slot 0 in argument order. Any slots without an argument stay
        // empty.
        CraftingContainer crafting = new TransientCraftingContainer(menu, 3, 3);
        for (int i = 0; i < items.length; ++i) {
            crafting.m_6836_(i, items[i]);
        }
        return crafting;
    }

    /** Creates gear with the given main material (iron by default), feather fletching and wood
     * for all other parts. */
    static ItemStack createGear(ICoreItem item) {
        // Iron is the default main material here.
        return createGear(item, Const.Materials.IRON);
    }

    private static ItemStack createGear(ICoreItem item, DataResource<IMaterial> mainMaterial) {
        List<IPartData> parts = new ArrayList<>();
        // Parts follow the order of the item's required parts. The main part uses the given
        // material, fletching uses feather, and every other part uses wood. A part type with no
        // part item for this gear type fails the test and names that part type.
        for (PartType partType : item.getRequiredParts()) {
            DataResource<IMaterial> material = partType == PartType.MAIN ? mainMaterial
                    : partType == PartType.FLETCHING ? Const.Materials.FEATHER
                    : Const.Materials.WOOD;
            parts.add(partType.makeCompoundPart(item.getGearType(), material)
                    .orElseThrow(() -> new GameTestAssertException(
                            "No part item for " + partType.getName())));
        }
        return item.construct(parts);
    }
}
