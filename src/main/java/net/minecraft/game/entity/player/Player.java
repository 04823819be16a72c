/*
 * Each player owns a PlayerInventory made with that player as owner. dropItem hands the given
 * stack to a new EntityItem at the player's position in the player's world.
 */
package net.minecraft.game.entity.player;

import net.minecraft.game.entity.EntityItem;
import net.minecraft.game.entity.LivingEntity;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.World;

public class Player extends LivingEntity {
	public PlayerInventory inventory = new PlayerInventory(this);
	
	public Player(World world) {
		super(world);
	}
	
	/**
	 * Puts the stack into the world where the player stands.
	 */
	public void dropItem(ItemStack stack, boolean scatter) {
		this.world.spawnEntity(new EntityItem(this.world, this.posX, this.posY, this.posZ, stack));
	}
}
