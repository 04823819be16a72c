/*
 * Each block is a static instance that registers itself under its id in blocksList when
 * constructed, so loading the class fills the table. A block's material decides its collision box
 * and whether it counts as a normal cube. The door overrides placement, needing its cell and the
 * one above empty, and reports itself as no normal cube. StepSound turns a block's sound name into
 * the key of its place sound.
 */
package net.minecraft.game.level.block;

import net.minecraft.game.level.World;
import net.minecraft.game.level.material.Material;
import net.minecraft.game.physics.AABB;

public class Block {
	/**
	 * Indexed by block id; 0 is air and stays empty.
	 */
	public static final Block[] blocksList = new Block[256];
	/**
	 * blocksList sits above these fields because static fields initialize in text order; below
	 * them, the constructor would write into a null array.
	 */
	public static final Block stone = new Block(1, Material.rock, 1, "stone");
	public static final Block water = new Block(8, Material.water, 14, "water");
	public static final Block waterStill = new Block(9, Material.water, 14, "water");
	public static final Block lava = new Block(10, Material.lava, 30, "lava");
	public static final Block lavaStill = new Block(11, Material.lava, 30, "lava");
	public static final Block fire = new Block(51, Material.fire, 31, "fire");
	public static final Block crops = new Block(59, Material.plants, 88, "grass");
	public static final Block door = new Block(64, Material.wood, 81, "wood") {
		/**
		 * A door takes the cell and the one above it.
		 */
		@Override
		public boolean canPlaceBlockAt(World world, int x, int y, int z) {
			// On the top row the cell above lies outside the grid and reads as air, so only the
			// lower cell decides there.
			return world.getBlockId(x, y, z) == 0 && world.getBlockId(x, y + 1, z) == 0;
		}
		
		@Override
		public boolean isNormalCube() {
			return false;
		}
	};
	public final int blockID;
	public final Material material;
	public final StepSound stepSound;
	private final int textureIndex;
	
	protected Block(int blockID, Material material, int textureIndex, String soundName) {
		this.blockID = blockID;
		this.material = material;
		this.textureIndex = textureIndex;
		this.stepSound = new StepSound(soundName, 1.0F, 1.0F);
		// Water and waterStill use distinct ids, 8 and 9; a later block given an existing id would
		// replace that entry.
		blocksList[blockID] = this;
	}
	
	public int getTextureForSide(int side) {
		return this.textureIndex;
	}
	
	/**
	 * Solid blocks fill their whole cell; the others have no box.
	 */
	public AABB getCollisionBox(World world, int x, int y, int z) {
		return this.material.solid ? new AABB(x, y, z, x + 1, y + 1, z + 1) : null;
	}
	
	public boolean isNormalCube() {
		return this.material.solid;
	}
	
	public boolean canPlaceBlockAt(World world, int x, int y, int z) {
		return true;
	}
	
	public void onBlockPlaced(World world, int x, int y, int z, int side) {
	}
	
	public static final class StepSound {
		public final String name;
		public final float volume;
		public final float pitch;
		
		public StepSound(String name, float volume, float pitch) {
			this.name = name;
			this.volume = volume;
			this.pitch = pitch;
		}
		
		/**
		 * Stone gives step.stone, and crops give step.grass.
		 */
		public String getPlaceSound() {
			return "step." + this.name;
		}
	}
}
