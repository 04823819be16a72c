/*
 * Slot-indexed container contract: take from, set and read slots; report name, size and per-slot
 * limit; mark changes; and check a player's reach.
 */
package net.minecraft.game;

import net.minecraft.game.entity.player.Player;
import net.minecraft.game.item.ItemStack;

public interface Inventory {
	ItemStack decrStackSize(int slot, int amount);
	
	void setInventorySlotContents(int slot, ItemStack stack);
	
	int getSizeInventory();
	
	ItemStack getStackInSlot(int slot);
	
	String getInvName();
	
	int getInventoryStackLimit();
	
	void onInventoryChanged();
	
	boolean canInteractWith(Player player);
}
