/*
 * Door item that, used on the top face of a block, places a two-high door above it, oriented by
 * the player's yaw and mirrored to suit neighbouring doors and solid blocks, then takes one from
 * the stack.
 */
package net.minecraft.game.item;

import net.minecraft.game.entity.player.Player;
import net.minecraft.game.level.World;
import net.minecraft.game.level.block.Block;
import util.MathHelper;

public final class ItemDoor extends Item {
	
	public ItemDoor(int id) {
		super(id);
		this.maxDamage = 64;
		this.maxStackSize = 1;
	}
	
	@Override
	public final boolean onItemUse(ItemStack stack, Player player, World world, int x, int y, int z, int side) {
		// Only the top face (side 1) accepts a door, and the door's bottom half goes one block up.
		if(side != 1) {
			return false;
		} else {
			++y;
			if(!Block.door.canPlaceBlockAt(world, x, y, z)) {
				return false;
			} else {
				// Divides yaw into four quarters: yaw 0 gives floor(1.5) = 1, so offsetX becomes
				// -1.
				int facing = MathHelper.floor((player.rotationYaw + 180.0F) * 4.0F / 360.0F - 0.5D) & 3;
				int offsetX = 0;
				int offsetZ = 0;
				if(facing == 0) {
					offsetZ = 1;
				}
				
				if(facing == 1) {
					offsetX = -1;
				}
				
				if(facing == 2) {
					offsetZ = -1;
				}
				
				if(facing == 3) {
					offsetX = 1;
				}
				
				// A side counts as solid only when both its blocks, at the door's height and one
				// above, are normal cubes; a side counts as having a door when either of those
				// blocks is a door.
				int solidLeft = world.isBlockNormalCube(x - offsetX, y, z - offsetZ) && world.isBlockNormalCube(x - offsetX, y + 1, z - offsetZ) ? 1 : 0;
				int solidRight = world.isBlockNormalCube(x + offsetX, y, z + offsetZ) && world.isBlockNormalCube(x + offsetX, y + 1, z + offsetZ) ? 1 : 0;
				int doorLeft = world.getBlockId(x - offsetX, y, z - offsetZ) != Block.door.blockID && world.getBlockId(x - offsetX, y + 1, z - offsetZ) != Block.door.blockID ? 0 : 1;
				int doorRight = world.getBlockId(x + offsetX, y, z + offsetZ) != Block.door.blockID && world.getBlockId(x + offsetX, y + 1, z + offsetZ) != Block.door.blockID ? 0 : 1;
				// mirror the door when another door is only on the left, or the right side is more solid
				int mirrored = 0;
				if(doorLeft != 0 && doorRight == 0) {
					mirrored = 1;
				} else if(solidRight > solidLeft) {
					mirrored = 1;
				}
				
				if(mirrored != 0) {
					// Mirroring turns facing back one quarter and adds 4, so facing 0 becomes 7.
					facing = facing - 1 & 3;
					facing += 4;
				}
				
				world.setBlockWithNotify(x, y, z, Block.door.blockID);
				world.setBlockMetadata(x, y, z, facing);
				world.setBlockWithNotify(x, y + 1, z, Block.door.blockID);
				// The top half takes the same value plus 8.
				world.setBlockMetadata(x, y + 1, z, facing + 8);
				--stack.stackSize;
				return true;
			}
		}
	}
}
