/*
 * Armor piece whose protection and durability come from the two tables indexed by armor type, with
 * durability doubling for each material step.
 */
package net.minecraft.game.item;

public final class ArmorItem extends Item {
	private static int[] damageReductionAmounts = new int[]{3, 8, 6, 3};
	private static int[] durabilityFactors = new int[]{11, 16, 15, 13};
	public int armorType;
	public int damageReduction;
	public int renderIndex;
	
	public ArmorItem(int id, int material, int renderIndex, int armorType) {
		super(id);
		this.armorType = armorType;
		this.renderIndex = renderIndex;
		this.damageReduction = damageReductionAmounts[armorType];
		// Multiplication binds before the shift: type 0 with material 2 gives 11*3 << 2 = 132.
		this.maxDamage = durabilityFactors[armorType] * 3 << material;
		this.maxStackSize = 1;
	}
}
