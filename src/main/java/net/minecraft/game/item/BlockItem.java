/*
 * Item form of a block, registered at the block's own id, that places its block against the
 * clicked face of a target block.
 */
package net.minecraft.game.item;

import net.minecraft.game.entity.player.Player;
import net.minecraft.game.level.World;
import net.minecraft.game.level.block.Block;
import net.minecraft.game.physics.AABB;

public final class BlockItem extends Item {
	private int blockId;
	
	public BlockItem(int id) {
		super(id);
		// The id arrives as block id minus 256, so adding 256 back gives the block id, and Item's
		// constructor stores this item at that same index.
		this.blockId = id + 256;
		this.setIconIndex(Block.blocksList[id + 256].getTextureForSide(2));
	}
	
	@Override
	public final boolean onItemUse(ItemStack stack, Player player, World world, int x, int y, int z, int side) {
		// Steps from the clicked block to its neighbour across the given face, where sides 0-5
		// mean -y, +y, -z, +z, -x and +x.
		if(side == 0) {
			--y;
		}
		
		if(side == 1) {
			++y;
		}
		
		if(side == 2) {
			--z;
		}
		
		if(side == 3) {
			++z;
		}
		
		if(side == 4) {
			--x;
		}
		
		if(side == 5) {
			++x;
		}
		
		// An empty stack places nothing and reports the use as not handled.
		if(stack.stackSize == 0) {
			return false;
		} else {
			Block target = Block.blocksList[world.getBlockId(x, y, z)];
			AABB box = Block.blocksList[this.blockId].getCollisionBox(world, x, y, z);
			if(this.blockId > 0 && target == null || target == Block.water || target == Block.waterStill || target == Block.lava || target == Block.lavaStill || target == Block.fire) {
				Block block = Block.blocksList[this.blockId];
				// Placement needs no entity inside the block's collision box (a null box skips
				// that check), the block's own placement rule and a successful set; only then do
				// the placement hook and sound run.
				if((box == null || world.checkNoEntityCollision(box)) && block.canPlaceBlockAt(world, x, y, z) && world.setBlockWithNotify(x, y, z, this.blockId)) {
					Block.blocksList[this.blockId].onBlockPlaced(world, x, y, z, side);
					world.playSoundEffect(x + 0.5F, y + 0.5F, z + 0.5F, block.stepSound.getPlaceSound(), (block.stepSound.volume + 1.0F) / 2.0F, block.stepSound.pitch * 0.8F);
					// In game mode 1 the stack size stays unchanged.
					if(world.gameMode != 1) {
						--stack.stackSize;
					}
				}
			}
			
			// Returns true for any non-empty stack, whether or not a block was placed.
			return true;
		}
	}
}
