// Minecraft 1.20.1 stand-in.
package net.minecraft.world.inventory;
public class MenuType<T extends AbstractContainerMenu> {}
