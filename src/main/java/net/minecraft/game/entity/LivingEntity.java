/*
 * Adds nothing to Entity; Player builds on this class.
 */
package net.minecraft.game.entity;

import net.minecraft.game.level.World;

public class LivingEntity extends Entity {
	public LivingEntity(World world) {
		super(world);
	}
}
