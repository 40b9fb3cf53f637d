/*
 * Trait that, when gear is used on a block, places the configured block's default state in the
 * position next to the clicked block, on the face that was used.
 */
package net.pelneno.gear.gear.trait;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;
public class BlockPlacerTrait extends SimpleTrait {
  private final Block block;
  public BlockPlacerTrait(ResourceLocation id, JsonObject json) {
    super(id, json);
    block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(GsonHelper.m_13906_(json, "block")));
  }
  public InteractionResult onItemUse(UseOnContext context, int traitLevel) {
    Level level = context.m_43725_();
    BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
    // Places only when the target block matches Blocks.f_50016_; anything else there returns PASS
    // and places nothing.
    if (!level.m_8055_(pos).m_60713_(Blocks.f_50016_)) { return InteractionResult.PASS; }
    level.m_46597_(pos, block.m_49966_());
    return InteractionResult.SUCCESS;
  }
}
