// Minecraft 1.20.1 stand-in.
package net.minecraft.gametest.framework;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
public @interface GameTest {
  String m_177046_() default "";
  int m_177042_() default 100;
}
