/*
 * Builds an Item from id; this class adds no fields or overrides.
 */
package net.minecraft.game.item;

public class ItemPlaceable extends Item {
	public ItemPlaceable(int id, int blockId) {
		super(id);
	}
}
