/*
 * Bucket that traces a ray up to five blocks along the player's view and swaps itself for another
 * bucket item depending on what it hits. With containedBlock 0 it removes a water or lava block of
 * metadata 0 and returns the Bucket stored in bucketMilk or bucketLava. Otherwise it places its
 * block in an empty cell beside the hit face and returns a bucketWater stack, whose containedBlock
 * is 0.
 */
package net.minecraft.game.item;

import net.minecraft.game.entity.player.Player;
import net.minecraft.game.level.World;
import net.minecraft.game.level.material.Material;
import net.minecraft.game.physics.HitResult;
import net.minecraft.game.physics.Vec3;
import util.MathHelper;

public final class Bucket extends Item {
	private int containedBlock;
	
	public Bucket(int id, int containedBlock) {
		super(id);
		this.maxStackSize = 1;
		this.maxDamage = 64;
		this.containedBlock = containedBlock;
	}
	
	@Override
	public final ItemStack onItemRightClick(ItemStack stack, World world, Player player) {
		// Interpolating with a factor of 1 reduces each value to the current rotation or position.
		float pitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch);
		float yaw = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw);
		Vec3 start = new Vec3(player.prevPosX + (player.posX - player.prevPosX), player.prevPosY + (player.posY - player.prevPosY), player.prevPosZ + (player.posZ - player.prevPosZ));
		// 0.017453292 converts degrees to radians, and subtracting pi makes yaw 0 point toward +z.
		float cosYaw = MathHelper.cos(-yaw * 0.017453292F - (float)Math.PI);
		float sinYaw = MathHelper.sin(-yaw * 0.017453292F - (float)Math.PI);
		float cosPitch = -MathHelper.cos(-pitch * 0.017453292F);
		float sinPitch = MathHelper.sin(-pitch * 0.017453292F);
		// The last argument is true only for the empty bucket.
		HitResult hit = world.rayTraceBlocks(start, start.addVector(sinYaw * cosPitch * 5.0D, sinPitch * 5.0D, cosYaw * cosPitch * 5.0D), this.containedBlock == 0);
		if(hit == null) {
			return stack;
		}
		
		// Only hit type 0 is handled; any other hit returns the stack unchanged.
		if(hit.typeOfHit == 0) {
			int x = hit.blockX;
			int y = hit.blockY;
			int z = hit.blockZ;
			if(this.containedBlock == 0) {
				if(world.getBlockMaterial(x, y, z) == Material.water && world.getBlockMetadata(x, y, z) == 0) {
					world.setBlockWithNotify(x, y, z, 0);
					return new ItemStack(bucketMilk);
				}
				
				if(world.getBlockMaterial(x, y, z) == Material.lava && world.getBlockMetadata(x, y, z) == 0) {
					world.setBlockWithNotify(x, y, z, 0);
					return new ItemStack(bucketLava);
				}
			} else {
				// Moves to the neighbour across the hit face, using the same 0-5 side order as
				// block placement.
				if(hit.sideHit == 0) {
					--y;
				}
				
				if(hit.sideHit == 1) {
					++y;
				}
				
				if(hit.sideHit == 2) {
					--z;
				}
				
				if(hit.sideHit == 3) {
					++z;
				}
				
				if(hit.sideHit == 4) {
					--x;
				}
				
				if(hit.sideHit == 5) {
					++x;
				}
				
				// Only an air cell (id 0) is filled; otherwise the stack comes back unchanged.
				if(world.getBlockId(x, y, z) == 0) {
					world.setBlockWithNotify(x, y, z, this.containedBlock);
					return new ItemStack(bucketWater);
				}
			}
		}
		
		return stack;
	}
}
