/*
 * Holds a player's 36 main slots and 4 armor slots, and exposes them through the shared Inventory
 * interface as one 40-slot range where indices 36-39 map to armor. addStack feeds insertPartial,
 * which merges into a matching stack or an empty slot and sets that slot's animationsToGo, which
 * tick then counts down. The first nine main slots form the hotbar; currentSlot selects among them
 * through scroll, selectItem and addItemByType. writeToNBT and readFromNBT save both arrays to one
 * list keyed by a Slot byte, while getArmorValue and damageArmor work only on the armor array.
 */
package net.minecraft.game.entity.player;

import data.nbt.tag.CompoundTag;
import data.nbt.tag.ListTag;

import net.minecraft.client.BlockSelection;
import net.minecraft.game.item.ArmorItem;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.block.Block;

public class PlayerInventory implements net.minecraft.game.Inventory {
	public ItemStack[] main; // 0 - 8 starts with the hotslots
	public ItemStack[] armor; // stored in NBT as slot 100 and above
	/**
	 * Selected hotbar slot; scroll keeps it in 0-8, and getCurrentStack returns null for any value
	 * outside that range.
	 */
	public int currentSlot;
	public Player owner;
	/**
	 * Set by onInventoryChanged; nothing in this class clears it.
	 */
	public boolean dirty;
	/**
	 * Kept apart from main and armor, so writeToNBT and dropContents do not include it.
	 */
	private ItemStack cursorStack; // cursor stack
	
	public PlayerInventory(Player owner) {
		this.main = new ItemStack[36];
		this.armor = new ItemStack[4];
		this.currentSlot = 0;
		this.dirty = false;
		this.owner = owner;
	}
	
	/**
	 * Only hotbar slots 0-8 can be current; any other value yields null rather than an index
	 * error.
	 */
	public ItemStack getCurrentStack() {
		return this.currentSlot < 9 && this.currentSlot >= 0 ? this.main[this.currentSlot] : null;
	}
	
	/**
	 * Returns the first main slot holding this item id, whatever its metadata or size, or -1; the
	 * scan runs from index 0, so hotbar slots are found first.
	 */
	private int findSlot(int itemId) {
		for(int slot = 0; slot < this.main.length; ++slot) {
			if(this.main[slot] != null && this.main[slot].itemID == itemId) {
				return slot;
			}
		}
		
		return -1;
	}
	
	/**
	 * Finds the first slot that can take more of this stack: same id, stackable, below both its
	 * own max and the 64 limit, and the same metadata when the item has subtypes. Returns -1 when
	 * there is none.
	 */
	private int findMergeableSlot(ItemStack stack) {
		for(int slot = 0; slot < this.main.length; ++slot) {
			if(this.main[slot] != null && this.main[slot].itemID == stack.itemID && this.main[slot].isStackable() && this.main[slot].stackSize < this.main[slot].getMaxStackSize() && this.main[slot].stackSize < this.getInventoryStackLimit() && (!this.main[slot].hasSubtypes() || this.main[slot].getMetadata() == stack.getMetadata())) {
				return slot;
			}
		}
		
		return -1;
	}
	
	private int getEmptySlot() {
		for(int slot = 0; slot < this.main.length; ++slot) {
			if(this.main[slot] == null) {
				return slot;
			}
		}
		
		return -1;
	}
	
	/**
	 * Switches only when the first slot with the id is on the hotbar; a match found only in slots
	 * 9-35 leaves the selection unchanged.
	 */
	public void selectItem(int itemId, boolean ignored) {
		int slot = this.findSlot(itemId);
		if(slot >= 0 && slot < 9) {
			this.currentSlot = slot;
		} 
	}
	
	/**
	 * Any positive amount moves one slot left and any negative amount one slot right, wrapping
	 * within 0-8: from slot 0, scroll(3) clamps to 1 and lands on 8.
	 */
	public void scroll(int direction) {
		if(direction > 0) {
			direction = 1;
		}
		
		if(direction < 0) {
			direction = -1;
		}
		
		this.currentSlot -= direction;
		while(this.currentSlot < 0) {
			this.currentSlot += 9;
		}
		
		while(this.currentSlot >= 9) {
			this.currentSlot -= 9;
		}
		
	}
	
	// returns the amount that did not fit
	private int insertPartial(ItemStack stack) {
		int itemId = stack.itemID;
		int remaining = stack.stackSize;
		// Topping up a partial stack comes before opening an empty slot, so a fill spreads over
		// existing stacks first.
		int slot = this.findMergeableSlot(stack);
		if(slot < 0) {
			slot = this.getEmptySlot();
		}
		
		if(slot < 0) {
			return remaining;
		} else {
			// A fresh slot starts at size 0 with the source's damage, so the clamps below see the
			// full free room.
			if(this.main[slot] == null) {
				this.main[slot] = new ItemStack(itemId, 0, stack.itemDamage);
			}
			
			// Moves the least of what is left, the item's free room and the room under the 64
			// limit: 40 items into a slot holding 50 of max 64 moves 14 and returns 26.
			int moved = remaining;
			if(remaining > this.main[slot].getMaxStackSize() - this.main[slot].stackSize) {
				moved = this.main[slot].getMaxStackSize() - this.main[slot].stackSize;
			}
			
			if(moved > this.getInventoryStackLimit() - this.main[slot].stackSize) {
				moved = this.getInventoryStackLimit() - this.main[slot].stackSize;
			}
			
			// No room means no progress; addStack stops looping when the remainder does not
			// change.
			if(moved == 0) {
				return remaining;
			} else {
				remaining -= moved;
				this.main[slot].stackSize += moved;
				// Starts the pickup animation that tick counts down.
				this.main[slot].animationsToGo = 5;
				return remaining;
			}
		}
	}
	
	/**
	 * Counts each main stack's animationsToGo down by one per call, stopping at 0; armor stacks
	 * are not touched.
	 */
	public void tick() {
		for(int slot = 0; slot < this.main.length; ++slot) {
			ItemStack stack = this.main[slot];
			if(stack != null && stack.animationsToGo > 0) {
				--stack.animationsToGo;
			}
		}
		
	}
	
	/**
	 * Takes one item from the first stack with this id and clears the slot when it empties;
	 * returns false when no stack has the id.
	 */
	public boolean removeOneItem(int itemId) {
		int slot = this.findSlot(itemId);
		if(slot < 0) {
			return false;
		} else {
			if(--this.main[slot].stackSize <= 0) {
				this.main[slot] = null;
			}
			
			return true;
		}
	}
	
	/**
	 * Shrinks the given stack in place and returns true when at least one item went in.
	 */
	public boolean addStack(ItemStack stack) {
		if(!stack.isItemDamaged()) {
			int startSize = stack.stackSize;
			int previousSize;
			// Each pass fills one slot; the loop stops when everything fits or a pass moves
			// nothing, as when every slot is full.
			do {
				previousSize = stack.stackSize;
				stack.stackSize = this.insertPartial(stack);
			} while(stack.stackSize > 0 && stack.stackSize < previousSize);
			
			return stack.stackSize < startSize;
		} else {
			// Damaged stacks never merge: the whole stack is copied into an empty slot and the
			// caller's stack is set to size 0.
			int slot = this.getEmptySlot();
			if(slot >= 0) {
				this.main[slot] = ItemStack.copyItemStack(stack);
				this.main[slot].animationsToGo = 5;
				stack.stackSize = 0;
				return true;
			} else {
				return false;
			}
		}
	}
	
	@Override
	public ItemStack decrStackSize(int slot, int amount) {
		// Slots 0-35 are main and 36-39 are armor, so slot 37 becomes armor[1]; higher values fall
		// outside both arrays.
		ItemStack[] stacks = this.main;
		if(slot >= this.main.length) {
			slot -= this.main.length;
			stacks = this.armor;
		}
		
		if(stacks[slot] != null) {
			ItemStack result;
			// Asking for at least the whole size hands back the stored object itself and empties
			// the slot; otherwise splitStack takes the amount off it.
			if(stacks[slot].stackSize <= amount) {
				result = stacks[slot];
				stacks[slot] = null;
				return result;
			} else {
				result = stacks[slot].splitStack(amount);
				if(stacks[slot].stackSize == 0) {
					stacks[slot] = null;
				}
				
				return result;
			}
		} else {
			return null;
		}
	}
	
	@Override
	public void setInventorySlotContents(int slot, ItemStack stack) {
		// Uses the same 40-slot mapping as decrStackSize; passing a null stack clears the slot.
		ItemStack[] stacks = this.main;
		if(slot >= stacks.length) {
			slot -= stacks.length;
			stacks = this.armor;
		}
		
		stacks[slot] = stack;
	}
	
	/**
	 * Page 0 reads the primary block list and page 1 the secondary one; a negative index or any
	 * other page does nothing.
	 */
	public void loadFromRegistry(int index, int page) {
		if(page == 0 && index >= 0) {
			this.addItemByType(BlockSelection.primaryBlocks.get(index));
		}
		
		if(page == 1 && index >= 0) {
			this.addItemByType(BlockSelection.secondaryBlocks.get(index));
		}
		
	}
	
	/**
	 * Puts a fresh stack of the block into the selected slot. If the block is already in another
	 * slot, that slot receives the previously selected stack, so the two trade places: with the
	 * block in slot 20 and slot 3 selected, main[20] gets the old main[3].
	 */
	public void addItemByType(Block block) {
		if(block != null) {
			int slot = this.findSlot(block.blockID);
			if(slot >= 0) {
				this.main[slot] = this.main[this.currentSlot];
			}
			
			this.main[this.currentSlot] = new ItemStack(block.blockID);
		}
	}
	
	/**
	 * Appends one compound per non-empty slot to the passed list and returns that same list; armor
	 * is written as slots 100-103 so it never overlaps main slots 0-35.
	 */
	public ListTag writeToNBT(ListTag list) {
		int slot;
		CompoundTag tag;
		for(slot = 0; slot < this.main.length; ++slot) {
			if(this.main[slot] != null) {
				tag = new CompoundTag();
				tag.setByte("Slot", (byte)slot);
				this.main[slot].writeToNBT(tag);
				list.appendTag(tag);
			}
		}
		
		for(slot = 0; slot < this.armor.length; ++slot) {
			if(this.armor[slot] != null) {
				tag = new CompoundTag();
				tag.setByte("Slot", (byte)(slot + 100));
				this.armor[slot].writeToNBT(tag);
				list.appendTag(tag);
			}
		}
		
		return list;
	}
	
	/**
	 * Starts from empty arrays, so any slot absent from the list stays empty.
	 */
	public void readFromNBT(ListTag list) {
		this.main = new ItemStack[36];
		this.armor = new ItemStack[4];
		
		for(int index = 0; index < list.tagCount(); ++index) {
			CompoundTag tag = list.tagAt(index);
			// Masks the signed byte to 0-255 so armor indices read back as 100-103.
			int slot = tag.getByte("Slot") & 255;
			ItemStack stack = new ItemStack(tag);
			// Entries whose id resolves to no item are skipped, and slot numbers outside 0-35 and
			// 100-103 are ignored.
			if(stack.getItem() != null) {
				if(slot >= 0 && slot < this.main.length) {
					this.main[slot] = stack;
				}
				
				if(slot >= 100 && slot < this.armor.length + 100) {
					this.armor[slot - 100] = stack;
				}
			}
		}
		
	}
	
	@Override
	public int getSizeInventory() {
		return this.main.length + this.armor.length;
	}
	
	@Override
	public ItemStack getStackInSlot(int slot) {
		ItemStack[] stacks = this.main;
		if(slot >= stacks.length) {
			slot -= stacks.length;
			stacks = this.armor;
		}
		
		return stacks[slot];
	}
	
	@Override
	public String getInvName() {
		return "Inventory";
	}
	
	/**
	 * Caps every main slot at 64, even for items that allow more.
	 */
	@Override
	public int getInventoryStackLimit() {
		return 64;
	}
	
	/**
	 * Uses the selected slot's stack; an empty hand deals 1.
	 */
	public int getDamageVsEntity(net.minecraft.game.entity.Entity entity) {
		ItemStack stack = this.getStackInSlot(this.currentSlot);
		return stack != null ? stack.getDamageVsEntity(entity) : 1;
	}
	
	public ItemStack getArmorStack(int slot) {
		return this.armor[slot];
	}
	
	/**
	 * Scales the summed reduction by remaining durability over summed max durability, keeping at
	 * least 1 while any armor is worn; integer division rounds down. One piece with reduction 8 at
	 * half durability gives (8-1)*24/48+1 = 4, at full durability 8, and with no armor 0.
	 */
	public int getArmorValue() {
		int totalReduction = 0;
		int remainingDurability = 0;
		int totalDurability = 0;
		
		for(int slot = 0; slot < this.armor.length; ++slot) {
			if(this.armor[slot] != null && this.armor[slot].getItem() instanceof ArmorItem) {
				int maxDamage = this.armor[slot].getMaxDamage();
				remainingDurability += maxDamage - this.armor[slot].getDamage();
				totalDurability += maxDamage;
				totalReduction += ((ArmorItem)this.armor[slot].getItem()).damageReduction;
			}
		}
		
		if(totalDurability == 0) {
			return 0;
		} else {
			return (totalReduction - 1) * remainingDurability / totalDurability + 1;
		}
	}
	
	/**
	 * Applies the same damage to every worn ArmorItem and removes a piece once damageItem leaves
	 * its size at 0.
	 */
	public void damageArmor(int damage) {
		for(int slot = 0; slot < this.armor.length; ++slot) {
			if(this.armor[slot] != null && this.armor[slot].getItem() instanceof ArmorItem) {
				this.armor[slot].damageItem(damage);
				if(this.armor[slot].stackSize == 0) {
					this.armor[slot] = null;
				}
			}
		}
		
	}
	
	/**
	 * Gives each stack to the owner's dropItem, then clears the slot so the stack cannot be
	 * dropped twice.
	 */
	public void dropContents() {
		for(int slot = 0; slot < this.main.length; ++slot) {
			if(this.main[slot] != null) {
				this.owner.dropItem(this.main[slot], true);
				this.main[slot] = null;
			}
		}
		
		for(int slot = 0; slot < this.armor.length; ++slot) {
			if(this.armor[slot] != null) {
				this.owner.dropItem(this.armor[slot], true);
				this.armor[slot] = null;
			}
		}
		
	}
	
	@Override
	public void onInventoryChanged() {
		this.dirty = true;
	}
	
	public void setCursorStack(ItemStack stack) {
		this.cursorStack = stack;
	}
	
	public ItemStack getCursorStack() {
		return this.cursorStack;
	}
	
	@Override
	public boolean canInteractWith(Player player) {
		// A dead owner's inventory cannot be used; otherwise the squared-distance limit of 64
		// allows a reach of up to 8 blocks.
		if(this.owner.isDead) {
			return false;
		} else {
			return player.distanceSqTo(this.owner) <= 64.0D;
		}
	}
	
	/**
	 * Checks armor first, then main, using isItemEqual, and returns true on the first match.
	 */
	public boolean containsItem(ItemStack stack) {
		int slot;
		for(slot = 0; slot < this.armor.length; ++slot) {
			if(this.armor[slot] != null && this.armor[slot].isItemEqual(stack)) {
				return true;
			}
		}
		
		for(slot = 0; slot < this.main.length; ++slot) {
			if(this.main[slot] != null && this.main[slot].isItemEqual(stack)) {
				return true;
			}
		}
		
		return false;
	}
}
