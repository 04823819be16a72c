/*
 * Holds a stack lying in the world with a 0.25 box, keeping the very stack it was given.
 */
package net.minecraft.game.entity;

import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.World;

/**
 * A stack lying in the world.
 */
public class EntityItem extends Entity {
	public final ItemStack item;
	
	public EntityItem(World world, double x, double y, double z, ItemStack item) {
		super(world);
		this.width = 0.25F;
		this.height = 0.25F;
		this.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
		this.item = item;
	}
}
