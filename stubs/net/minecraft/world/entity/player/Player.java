// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.player;
import com.mojang.authlib.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Player extends LivingEntity {
  public Player(Level l, GameProfile profile) { super(l); uuid = profile.getId(); }
  /**
   * Fixed standing value; Minecraft's depends on pose, lower when crouching.
   */
  public float m_20192_() { return 1.62F; }
}
