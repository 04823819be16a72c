/*
 * Bow that, on right-click, spends one arrow from the player's inventory to play a sound and,
 * unless the world is remote, spawn an arrow.
 */
package net.minecraft.game.item;

import net.minecraft.game.entity.player.Player;
import net.minecraft.game.entity.projectile.EntityArrow;
import net.minecraft.game.level.World;

public final class Bow extends Item {
	
	public Bow(int id) {
		super(id);
		this.maxStackSize = 1;
	}
	
	@Override
	public final ItemStack onItemRightClick(ItemStack stack, World world, Player player) {
		if(player.inventory.removeOneItem(arrowItem.id)) {
			// Pitch is 1 over a random value in 0.8-1.2, so roughly 0.83 to 1.25.
			world.playSoundAtEntity(player, "random.bow", 1.0F, 1.0F / (random.nextFloat() * 0.4F + 0.8F));
			if(!world.isRemote) {
				world.spawnEntity(new EntityArrow(world, player));
			}
		}
		
		return stack;
	}
}
