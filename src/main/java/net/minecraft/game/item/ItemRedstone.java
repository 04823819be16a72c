/*
 * Builds an Item from id; this class adds no fields or overrides.
 */
package net.minecraft.game.item;

public class ItemRedstone extends Item {
	public ItemRedstone(int id) {
		super(id);
	}
}
