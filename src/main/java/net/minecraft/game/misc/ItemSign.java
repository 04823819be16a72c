/*
 * Builds an Item from id; this class adds no fields or overrides.
 */
package net.minecraft.game.misc;

import net.minecraft.game.item.Item;

public class ItemSign extends Item {
	public ItemSign(int id) {
		super(id);
	}
}
