package net.pelneno.gear.api.item;
/** A data key such as "melee_weapon" matches the type and every type below it. */
public record GearType(String name, GearType parent) {
  public static final GearType ALL = new GearType("all", null);
  public static final GearType TOOL = new GearType("tool", ALL);
  public static final GearType MELEE_WEAPON = new GearType("melee_weapon", ALL);
  public static final GearType ARMOR = new GearType("armor", ALL);
  public boolean matches(String key) { return name.equals(key) || parent != null && parent.matches(key); }
}
