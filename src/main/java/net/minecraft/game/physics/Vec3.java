/*
 * Immutable 3D vector; addVector returns a new vector and leaves this one unchanged.
 */
package net.minecraft.game.physics;

public final class Vec3 {
	public final double x;
	public final double y;
	public final double z;
	
	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public Vec3 addVector(double x, double y, double z) {
		return new Vec3(this.x + x, this.y + y, this.z + z);
	}
}
