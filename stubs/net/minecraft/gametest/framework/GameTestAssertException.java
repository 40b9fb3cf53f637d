// Minecraft 1.20.1 stand-in.
package net.minecraft.gametest.framework;
public class GameTestAssertException extends RuntimeException {
  public GameTestAssertException(String message) { super(message); }
}
