/*
 * Builds an Item from id; this class adds no fields or overrides.
 */
package net.minecraft.game.misc;

import net.minecraft.game.item.Item;

public class ItemIngot extends Item {
	public ItemIngot(int id, int index) {
		super(id);
	}
}
