/*
 * Sets the stack limit to one; all else comes from Item.
 */
package net.minecraft.game.item;

public class ItemAxe extends Item {
	public ItemAxe(int id) {
		super(id);
		this.maxStackSize = 1;
	}
}
