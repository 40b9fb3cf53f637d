/*
 * Block backed by a salvager block entity. One method returns a new SalvagerTileEntity for a
 * position and state. The other returns a ticker that casts the block entity and calls
 * SalvagerTileEntity.tick.
 */
package net.pelneno.gear.block.salvager;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class SalvagerBlock extends Block implements EntityBlock {
  public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new SalvagerTileEntity(pos, state); }
  public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state) {
    return (tickLevel, pos, tickState, salvager) ->
        SalvagerTileEntity.tick(tickLevel, pos, tickState, (SalvagerTileEntity) salvager);
  }
}
