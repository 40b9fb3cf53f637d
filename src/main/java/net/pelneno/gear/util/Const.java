/*
 * Constant handles to data-driven materials and traits, each made from a short id through
 * DataResource.of and grouped by kind in nested classes. GearHelper checks Traits.RED_CARD through
 * TraitHelper.hasTrait to decide whether gear may be destroyed.
 */
package net.pelneno.gear.util;
import net.pelneno.gear.api.material.*;
import net.pelneno.gear.api.traits.*;
import net.pelneno.gear.api.util.*;
public final class Const {
  public static final class Materials {
    public static final DataResource<IMaterial> IRON = DataResource.of("iron");
    public static final DataResource<IMaterial> WOOD = DataResource.of("wood");
    public static final DataResource<IMaterial> STRING = DataResource.of("string");
    public static final DataResource<IMaterial> DIAMOND = DataResource.of("diamond");
    public static final DataResource<IMaterial> FEATHER = DataResource.of("feather");
  }
  public static final class Traits {
    public static final DataResource<ITrait> RED_CARD = DataResource.of("red_card");
    public static final DataResource<ITrait> IGNITE = DataResource.of("ignite");
    public static final DataResource<ITrait> MALLEABLE = DataResource.of("malleable");
  }
}
