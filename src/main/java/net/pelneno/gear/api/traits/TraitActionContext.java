/*
 * Carries the player, the trait level and the gear stack to trait hooks.
 */
package net.pelneno.gear.api.traits;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public record TraitActionContext(Player player, int traitLevel, ItemStack gear) {}
