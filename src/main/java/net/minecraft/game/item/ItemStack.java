package net.minecraft.game.item;

import data.nbt.tag.CompoundTag;

import net.minecraft.game.entity.Entity;

public final class ItemStack {
	public int itemID;
	public int stackSize;
	public int itemDamage;
	/**
	 * Ticks left of the pick-up animation.
	 */
	public int animationsToGo;
	
	public ItemStack(Item item) {
		this(item.id);
	}
	
	public ItemStack(int itemID) {
		this(itemID, 1, 0);
	}
	
	public ItemStack(int itemID, int stackSize, int itemDamage) {
		this.itemID = itemID;
		this.stackSize = stackSize;
		this.itemDamage = itemDamage;
	}
	
	public ItemStack(CompoundTag tag) {
		this(tag.getShort("id"), tag.getByte("Count"), tag.getShort("Damage"));
	}
	
	/**
	 * Null for an id that no item holds.
	 */
	public Item getItem() {
		return this.itemID >= 0 && this.itemID < Item.itemsById.length ? Item.itemsById[this.itemID] : null;
	}
	
	public int getMaxStackSize() {
		return this.getItem().getMaxStackSize();
	}
	
	/**
	 * A damaged stack takes no more.
	 */
	public boolean isStackable() {
		return this.getMaxStackSize() > 1 && !this.isItemDamaged();
	}
	
	/**
	 * No item here tells its kinds apart by metadata: for all of them the damage value is wear.
	 */
	public boolean hasSubtypes() {
		return false;
	}
	
	public int getMetadata() {
		return this.itemDamage;
	}
	
	public boolean isItemDamaged() {
		return this.itemDamage > 0;
	}
	
	public int getDamage() {
		return this.itemDamage;
	}
	
	public int getMaxDamage() {
		return this.getItem().getMaxDamage();
	}
	
	/**
	 * Wear past the item's durability uses up one from the stack, and the next starts unworn.
	 */
	public void damageItem(int amount) {
		this.itemDamage += amount;
		if(this.itemDamage > this.getMaxDamage()) {
			--this.stackSize;
			this.itemDamage = 0;
		}
	}
	
	public ItemStack splitStack(int amount) {
		this.stackSize -= amount;
		return new ItemStack(this.itemID, amount, this.itemDamage);
	}
	
	public static ItemStack copyItemStack(ItemStack stack) {
		return stack == null ? null : new ItemStack(stack.itemID, stack.stackSize, stack.itemDamage);
	}
	
	/**
	 * Same item and damage; the count is not compared.
	 */
	public boolean isItemEqual(ItemStack stack) {
		return this.itemID == stack.itemID && this.itemDamage == stack.itemDamage;
	}
	
	public int getDamageVsEntity(Entity entity) {
		return this.getItem().getDamageVsEntity(entity);
	}
	
	public CompoundTag writeToNBT(CompoundTag tag) {
		tag.setShort("id", (short)this.itemID);
		tag.setByte("Count", (byte)this.stackSize);
		tag.setShort("Damage", (short)this.itemDamage);
		return tag;
	}
}
