/*
 * Builds an Item from id; this class adds no fields or overrides.
 */
package net.minecraft.game.misc;

import net.minecraft.game.item.Item;

public class ItemBasic extends Item {
	public ItemBasic(int id, int index) {
		super(id);
	}
}
