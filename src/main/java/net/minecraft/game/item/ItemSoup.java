/*
 * Builds an Item from id; this class adds no fields or overrides.
 */
package net.minecraft.game.item;

public class ItemSoup extends Item {
	public ItemSoup(int id, int healAmount) {
		super(id);
	}
}
