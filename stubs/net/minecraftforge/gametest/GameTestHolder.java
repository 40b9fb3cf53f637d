// Forge 1.20.1 stand-in.
package net.minecraftforge.gametest;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
public @interface GameTestHolder {
  String value();
}
