/*
 * Hooks a trait can implement for gear events. Each default leaves things as they are: no action,
 * the damage amount passed back unchanged, modifiers untouched, and PASS for item use.
 */
package net.pelneno.gear.api.traits;
import com.google.common.collect.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.context.*;
public interface ITrait {
  ResourceLocation getId();
  default void onRecalculatePost(TraitActionContext context) {}
  default int onDurabilityDamage(TraitActionContext context, int amount) { return amount; }
  default void onGetAttributeModifiers(TraitActionContext context, Multimap<Attribute, AttributeModifier> modifiers) {}
  default InteractionResult onItemUse(UseOnContext context, int traitLevel) { return InteractionResult.PASS; }
}
