/*
 * A fixed set of materials compared by identity. solid drives block collision, while isLiquid
 * holds only for water and lava, so fire and plants are neither.
 */
package net.minecraft.game.level.material;

public final class Material {
	public static final Material rock = new Material(true);
	public static final Material wood = new Material(true);
	public static final Material water = new Material(false);
	public static final Material lava = new Material(false);
	public static final Material fire = new Material(false);
	public static final Material plants = new Material(false);
	public final boolean solid;
	
	private Material(boolean solid) {
		this.solid = solid;
	}
	
	public boolean isLiquid() {
		return this == water || this == lava;
	}
}
