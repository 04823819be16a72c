/*
 * Copies the shooter's position and both angles, current and previous alike, into an arrow with a
 * half-block box.
 */
package net.minecraft.game.entity.projectile;

import net.minecraft.game.entity.Entity;
import net.minecraft.game.entity.player.Player;
import net.minecraft.game.level.World;

/**
 * Starts at the shooter, facing where the shooter looks.
 */
public class EntityArrow extends Entity {
	public EntityArrow(World world, Player shooter) {
		super(world);
		this.width = 0.5F;
		this.height = 0.5F;
		this.setLocationAndAngles(shooter.posX, shooter.posY, shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
	}
}
