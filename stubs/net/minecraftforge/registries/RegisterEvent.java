// Forge 1.20.1 stand-in. Posted once for all registries.
package net.minecraftforge.registries;
import net.minecraftforge.eventbus.api.*;
public class RegisterEvent extends Event {}
