// Minecraft 1.20.1 stand-in.
package net.minecraft.util;
import com.google.gson.*;
import java.io.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
public final class GsonHelper {
  /**
   * Parses leniently through Gson's JsonParser, where Minecraft's reader is strict.
   */
  public static JsonObject m_13859_(Reader r) { return JsonParser.parseReader(r).getAsJsonObject(); }
  public static JsonObject m_13864_(String s) { return m_13859_(new StringReader(s)); }
  private static JsonElement member(JsonObject o, String k) {
    if (!o.has(k)) throw new JsonSyntaxException("Missing " + k);
    return o.get(k);
  }
  /**
   * A value of the wrong kind fails with Gson's own exception here, not Minecraft's
   * JsonSyntaxException.
   */
  public static String m_13906_(JsonObject o, String k) { return member(o, k).getAsString(); }
  public static int m_13927_(JsonObject o, String k) { return member(o, k).getAsInt(); }
  public static JsonObject m_13930_(JsonObject o, String k) { return member(o, k).getAsJsonObject(); }
  public static JsonArray m_13933_(JsonObject o, String k) { return member(o, k).getAsJsonArray(); }
  public static Item m_13909_(JsonObject o, String k) {
    Item i = ForgeRegistries.ITEMS.getValue(new ResourceLocation(m_13906_(o, k)));
    if (i == null) throw new JsonSyntaxException("Unknown item " + o.get(k));
    return i;
  }
}
