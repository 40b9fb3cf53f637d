// Minecraft 1.20.1 stand-in.
package net.minecraft.server.packs;
public interface PackResources {}
