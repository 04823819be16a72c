package net.minecraft.game.physics;

/**
 * typeOfHit 0 is a block; sideHit is numbered as in BlockItem (0 bottom, 1 top, 2 -z, 3 +z, 4 -x,
 * 5 +x).
 */
public final class HitResult {
	public final int typeOfHit = 0;
	public final int blockX;
	public final int blockY;
	public final int blockZ;
	public final int sideHit;
	
	public HitResult(int x, int y, int z, int side) {
		this.blockX = x;
		this.blockY = y;
		this.blockZ = z;
		this.sideHit = side;
	}
}
