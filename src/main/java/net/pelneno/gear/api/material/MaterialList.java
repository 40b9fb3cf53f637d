/*
 * Plain list of material instances; of adds the given array's elements to a new, growable list.
 */
package net.pelneno.gear.api.material;
import java.util.*;
public class MaterialList extends ArrayList<IMaterialInstance> {
  public static MaterialList of(IMaterialInstance... materials) {
    MaterialList list = new MaterialList();
    list.addAll(List.of(materials));
    return list;
  }
}
