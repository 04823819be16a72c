package net.minecraft.game.item;

public class ItemSpade extends Item {
	/**
	 * One to a stack; durability doubles with each tier.
	 */
	public ItemSpade(int id, int tier) {
		super(id);
		this.maxStackSize = 1;
		this.maxDamage = 32 << tier;
	}
}
