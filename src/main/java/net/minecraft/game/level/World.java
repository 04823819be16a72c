package net.minecraft.game.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.game.entity.Entity;
import net.minecraft.game.level.block.Block;
import net.minecraft.game.level.material.Material;
import net.minecraft.game.physics.AABB;
import net.minecraft.game.physics.HitResult;
import net.minecraft.game.physics.Vec3;
import util.MathHelper;

/**
 * A grid of block ids and metadata, width by height by depth cells from 0, and the entities
 * spawned in it. Cells outside the grid read as air and cannot be set.
 */
public class World {
	private final int width;
	private final int height;
	private final int depth;
	private final byte[] blocks;
	private final byte[] metadata;
	public final List<Entity> entities = new ArrayList<>();
	private final List<SoundListener> soundListeners = new ArrayList<>();
	public boolean isRemote = false;
	/**
	 * In game mode 1 placing a block uses none from the stack.
	 */
	public int gameMode;
	
	public World(int width, int height, int depth) {
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.blocks = new byte[width * height * depth];
		this.metadata = new byte[width * height * depth];
	}
	
	private int index(int x, int y, int z) {
		return x >= 0 && y >= 0 && z >= 0 && x < this.width && y < this.height && z < this.depth ? (y * this.depth + z) * this.width + x : -1;
	}
	
	public int getBlockId(int x, int y, int z) {
		int index = this.index(x, y, z);
		return index < 0 ? 0 : this.blocks[index] & 255;
	}
	
	/**
	 * Returns true when the cell took a new block; its metadata goes back to 0.
	 */
	public boolean setBlockWithNotify(int x, int y, int z, int blockId) {
		int index = this.index(x, y, z);
		if(index < 0 || (this.blocks[index] & 255) == blockId) {
			return false;
		} else {
			this.blocks[index] = (byte)blockId;
			this.metadata[index] = 0;
			return true;
		}
	}
	
	public int getBlockMetadata(int x, int y, int z) {
		int index = this.index(x, y, z);
		return index < 0 ? 0 : this.metadata[index];
	}
	
	public void setBlockMetadata(int x, int y, int z, int value) {
		int index = this.index(x, y, z);
		if(index >= 0) {
			this.metadata[index] = (byte)value;
		}
	}
	
	/**
	 * Air has no material.
	 */
	public Material getBlockMaterial(int x, int y, int z) {
		Block block = Block.blocksList[this.getBlockId(x, y, z)];
		return block == null ? null : block.material;
	}
	
	public boolean isBlockNormalCube(int x, int y, int z) {
		Block block = Block.blocksList[this.getBlockId(x, y, z)];
		return block != null && block.isNormalCube();
	}
	
	public boolean checkNoEntityCollision(AABB box) {
		for(Entity entity : this.entities) {
			if(!entity.isDead && entity.getBoundingBox().intersectsWith(box)) {
				return false;
			}
		}
		
		return true;
	}
	
	public void spawnEntity(Entity entity) {
		this.entities.add(entity);
	}
	
	/**
	 * Walks the cells the segment passes through and returns the first block it enters, with the
	 * face it came in by; the start cell is not entered. Fluid cells count only with fluids set.
	 */
	public HitResult rayTraceBlocks(Vec3 from, Vec3 to, boolean fluids) {
		double[] start = {from.x, from.y, from.z};
		double[] delta = {to.x - from.x, to.y - from.y, to.z - from.z};
		int[] cell = new int[3];
		// next[axis] is the part of the segment at which it crosses into the next cell on that axis
		double[] next = new double[3];
		for(int axis = 0; axis < 3; ++axis) {
			cell[axis] = MathHelper.floor(start[axis]);
			next[axis] = delta[axis] == 0.0D ? Double.POSITIVE_INFINITY : ((delta[axis] > 0.0D ? cell[axis] + 1 : cell[axis]) - start[axis]) / delta[axis];
		}
		
		while(true) {
			int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : (next[1] <= next[2] ? 1 : 2);
			if(next[axis] > 1.0D) {
				return null;
			}
			
			cell[axis] += delta[axis] > 0.0D ? 1 : -1;
			next[axis] += 1.0D / Math.abs(delta[axis]);
			Block block = Block.blocksList[this.getBlockId(cell[0], cell[1], cell[2])];
			if(block != null && (fluids || !block.material.isLiquid())) {
				// x, y and z are entered through faces 4/5, 0/1 and 2/3: the lower one when moving up the axis
				return new HitResult(cell[0], cell[1], cell[2], new int[]{4, 0, 2}[axis] + (delta[axis] > 0.0D ? 0 : 1));
			}
		}
	}
	
	public void addSoundListener(SoundListener listener) {
		this.soundListeners.add(listener);
	}
	
	public void playSoundEffect(double x, double y, double z, String name, float volume, float pitch) {
		for(SoundListener listener : this.soundListeners) {
			listener.playSound(name, x, y, z, volume, pitch);
		}
	}
	
	public void playSoundAtEntity(Entity entity, String name, float volume, float pitch) {
		this.playSoundEffect(entity.posX, entity.posY, entity.posZ, name, volume, pitch);
	}
}
