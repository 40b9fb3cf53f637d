/*
 * List of parts that can pick out those of one part type, keeping their order.
 */
package net.pelneno.gear.gear.part;
import java.util.*;
import net.pelneno.gear.api.part.*;
public class PartDataList extends ArrayList<PartData> {
  public List<PartData> getPartsOfType(PartType type) {
    return stream().filter(part -> part.getType() == type).toList();
  }
}
