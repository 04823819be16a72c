package net.minecraft.game.entity;

import net.minecraft.game.level.World;
import net.minecraft.game.physics.AABB;

public class Entity {
	public World world;
	public double posX;
	public double posY;
	public double posZ;
	public double prevPosX;
	public double prevPosY;
	public double prevPosZ;
	public float rotationYaw;
	public float rotationPitch;
	public float prevRotationYaw;
	public float prevRotationPitch;
	public boolean isDead = false;
	/**
	 * The box stands on the position, width wide and height tall.
	 */
	protected float width = 0.6F;
	protected float height = 1.8F;
	
	public Entity(World world) {
		this.world = world;
	}
	
	/**
	 * Sets the position and rotation as of this tick and the last, so nothing moves in between.
	 */
	public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
		this.prevPosX = this.posX = x;
		this.prevPosY = this.posY = y;
		this.prevPosZ = this.posZ = z;
		this.prevRotationYaw = this.rotationYaw = yaw;
		this.prevRotationPitch = this.rotationPitch = pitch;
	}
	
	public AABB getBoundingBox() {
		double halfWidth = this.width / 2.0F;
		return new AABB(this.posX - halfWidth, this.posY, this.posZ - halfWidth, this.posX + halfWidth, this.posY + this.height, this.posZ + halfWidth);
	}
	
	public double distanceSqTo(Entity entity) {
		double dx = this.posX - entity.posX;
		double dy = this.posY - entity.posY;
		double dz = this.posZ - entity.posZ;
		return dx * dx + dy * dy + dz * dz;
	}
}
