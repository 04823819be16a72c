/*
 * Checks PlayerInventory through its public methods against a small world and one player, built
 * fresh for each test because JUnit makes a new instance per test method. Slots 0 to 35 are the
 * main inventory and 36 to 39 the armor, 40 in all. The player is never spawned, so world.entities
 * holds only what a test adds.
 */
package net.minecraft.game.entity.player;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import data.nbt.tag.CompoundTag;
import data.nbt.tag.ListTag;
import net.minecraft.game.entity.EntityItem;
import net.minecraft.game.item.Item;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.World;
import net.minecraft.game.level.block.Block;

class PlayerInventoryTest {
	private final World world = new World(16, 8, 16);
	private final Player player = new Player(this.world);
	private final PlayerInventory inventory = this.player.inventory;
	private final int stone = Block.stone.blockID;
	
	/**
	 * Packs 64 sticks into each main slot from firstSlot to 35, leaving room only in the slots
	 * before it.
	 */
	private void fill(int firstSlot) {
		for(int slot = firstSlot; slot < 36; ++slot) {
			this.inventory.setInventorySlotContents(slot, new ItemStack(Item.stick.id, 64, 0));
		}
	}
	
	@Test
	void stackingMovesAndCountsItems() {
		// 100 stone against the limit of 64 gives 64 in slot 0 and 36 in slot 1.
		assertTrue(this.inventory.addStack(new ItemStack(this.stone, 100, 0)));
		assertEquals(64, this.inventory.getStackInSlot(0).stackSize);
		assertEquals(36, this.inventory.getStackInSlot(1).stackSize);
		// One stone is taken from slot 0, leaving 63, so taking 63 empties that slot while slot 1
		// still holds stone.
		assertTrue(this.inventory.removeOneItem(this.stone));
		assertEquals(63, this.inventory.decrStackSize(0, 63).stackSize);
		assertNull(this.inventory.getStackInSlot(0));
		assertTrue(this.inventory.containsItem(new ItemStack(this.stone)));
		assertEquals(40, this.inventory.getSizeInventory());
		this.inventory.setInventorySlotContents(36, new ItemStack(Item.bread));
		// assertSame shows that armor slot 0 and slot 36 are one stack.
		assertSame(this.inventory.getArmorStack(0), this.inventory.getStackInSlot(36));
	}
	
	@Test
	void mergeLimitsDamagedStacksAndSplits() {
		// a bucket stacks to 1, so each takes a slot of its own
		this.inventory.addStack(new ItemStack(Item.bucketWater.id, 2, 0));
		assertEquals(1, this.inventory.getStackInSlot(1).stackSize);
		// Damage 5 makes these sticks unstackable and unequal to fresh ones, so they take slot 3
		// after the fresh three in slot 2, and the argument drains to 0.
		ItemStack worn = new ItemStack(Item.stick.id, 3, 5);
		this.inventory.addStack(new ItemStack(Item.stick.id, 3, 0));
		assertTrue(this.inventory.addStack(worn));
		assertEquals(0, worn.stackSize);
		assertEquals(3, this.inventory.getStackInSlot(3).stackSize);
		assertEquals(5, this.inventory.getStackInSlot(3).itemDamage);
		// the fresh sticks do not merge into the worn ones either
		this.inventory.addStack(new ItemStack(Item.stick.id, 61, 0));
		assertEquals(64, this.inventory.getStackInSlot(2).stackSize);
		// Splitting 2 from 64 returns a new stack of 2 and leaves 62.
		assertEquals(2, this.inventory.decrStackSize(2, 2).stackSize);
		assertEquals(62, this.inventory.getStackInSlot(2).stackSize);
		this.inventory.setInventorySlotContents(37, new ItemStack(Item.leatherCap));
		// Taking the single piece from armor slot 37 leaves it empty.
		assertNotNull(this.inventory.decrStackSize(37, 1));
		assertNull(this.inventory.getArmorStack(1));
		// when the inventory fills, what fitted still counts as moved and the rest stays
		this.fill(4);
		// Slot 2 has room for 2 of the 5, so 3 remain and the call still returns true; once no
		// room is left, the next call returns false.
		ItemStack more = new ItemStack(Item.stick.id, 5, 0);
		assertTrue(this.inventory.addStack(more));
		assertEquals(3, more.stackSize);
		assertFalse(this.inventory.addStack(more));
		assertFalse(this.inventory.addStack(new ItemStack(Item.stick.id, 1, 5)));
	}
	
	@Test
	void hotbarSelectsAndWraps() {
		this.inventory.setInventorySlotContents(4, new ItemStack(this.stone));
		this.inventory.setInventorySlotContents(20, new ItemStack(Item.stick));
		// Stone in hotbar slot 4 gets selected, but the stick in slot 20 lies outside the hotbar,
		// so the selection stays at 4.
		this.inventory.selectItem(this.stone, false);
		assertEquals(4, this.inventory.currentSlot);
		assertEquals(this.stone, this.inventory.getCurrentStack().itemID);
		this.inventory.selectItem(Item.stick.id, false);
		assertEquals(4, this.inventory.currentSlot);
		this.inventory.currentSlot = 0;
		// The slot moves one step by the scroll's sign, with wrap: 3 takes 0 to 8, and -1 takes 8
		// back to 0.
		this.inventory.scroll(3);
		assertEquals(8, this.inventory.currentSlot);
		this.inventory.scroll(-1);
		assertEquals(0, this.inventory.currentSlot);
	}
	
	@Test
	void pickingABlockPutsItInTheHeldSlot() {
		this.inventory.setInventorySlotContents(0, new ItemStack(Item.stick));
		this.inventory.setInventorySlotContents(5, new ItemStack(this.stone, 7, 0));
		// Page 0 entry 0 is stone: held slot 0 takes the stone, and the stick moves to slot 5,
		// where the stone was.
		this.inventory.loadFromRegistry(0, 0);
		assertEquals(this.stone, this.inventory.getStackInSlot(0).itemID);
		assertEquals(Item.stick.id, this.inventory.getStackInSlot(5).itemID);
		// Page 1 entry 1 is lava, which goes into the held slot.
		this.inventory.loadFromRegistry(1, 1);
		assertEquals(Block.lava.blockID, this.inventory.getCurrentStack().itemID);
	}
	
	@Test
	void saveAndLoadKeepsKnownStacksInTheirRanges() {
		this.inventory.setInventorySlotContents(35, new ItemStack(this.stone, 9, 0));
		this.inventory.setInventorySlotContents(39, new ItemStack(Item.leatherPants.id, 1, 4));
		ListTag list = this.inventory.writeToNBT(new ListTag());
		// Load is expected to skip these three entries: slot 3 with item 999, slot 50 and slot
		// 104.
		for(int[] slotAndItem : new int[][]{{3, 999}, {50, this.stone}, {104, this.stone}}) {
			CompoundTag tag = new ItemStack(slotAndItem[1], 1, 0).writeToNBT(new CompoundTag());
			tag.setByte("Slot", (byte)slotAndItem[0]);
			list.appendTag(tag);
		}
		
		PlayerInventory loaded = new Player(this.world).inventory;
		// A count of 2 also shows that loading drops this stick, so readFromNBT clears the slots
		// first.
		loaded.setInventorySlotContents(0, new ItemStack(Item.stick));
		loaded.readFromNBT(list);
		assertEquals(9, loaded.getStackInSlot(35).stackSize);
		assertEquals(Item.leatherPants.id, loaded.getArmorStack(3).itemID);
		assertEquals(4, loaded.getArmorStack(3).itemDamage);
		int stacks = 0;
		for(int slot = 0; slot < loaded.getSizeInventory(); ++slot) {
			stacks += loaded.getStackInSlot(slot) == null ? 0 : 1;
		}
		
		assertEquals(2, stacks);
	}
	
	@Test
	void armorValueFollowsWearAndWornOutPiecesGo() {
		assertEquals(0, this.inventory.getArmorValue());
		Item[] set = {Item.bread, Item.leatherCap, Item.leatherTunic, Item.leatherPants};
		for(int slot = 0; slot < 4; ++slot) {
			// Writes the armor array directly instead of going through setInventorySlotContents.
			this.inventory.armor[slot] = new ItemStack(set[slot]);
		}
		
		assertEquals(20, this.inventory.getArmorValue());
		for(ItemStack piece : this.inventory.armor) {
			piece.itemDamage = piece.getMaxDamage() / 2;
		}
		
		// (20 - 1) * 84 / 165 + 1
		assertEquals(10, this.inventory.getArmorValue());
		// After 18 more wear, the half-worn piece in armor slot 0 is expected gone and slot 1's
		// damage at 42.
		this.inventory.damageArmor(18);
		assertNull(this.inventory.getArmorStack(0));
		assertEquals(42, this.inventory.getArmorStack(1).getDamage());
	}
	
	@Test
	void droppingHandsEveryStackToTheWorld() {
		this.inventory.setInventorySlotContents(3, new ItemStack(this.stone, 5, 0));
		this.inventory.setInventorySlotContents(38, new ItemStack(Item.leatherTunic));
		// Main slot 3 and armor slot 38 become two EntityItems, the 5 stone first, and both slots
		// end empty.
		this.inventory.dropContents();
		assertEquals(2, this.world.entities.size());
		assertEquals(5, ((EntityItem)this.world.entities.get(0)).item.stackSize);
		assertNull(this.inventory.getStackInSlot(3));
		assertNull(this.inventory.getStackInSlot(38));
	}
	
	@Test
	void hitDamageIsTheHeldItemsOrOne() {
		// An empty hand hits for 1, while a held sword hits for the sword's own value.
		assertEquals(1, this.inventory.getDamageVsEntity(this.player));
		this.inventory.setInventorySlotContents(0, new ItemStack(Item.swordIron));
		assertEquals(Item.swordIron.getDamageVsEntity(this.player), this.inventory.getDamageVsEntity(this.player));
	}
	
	@Test
	void containerReachNameLimitAndCursor() {
		Player other = new Player(this.world);
		// The owner sits at the origin, so (8, 0, 0) is exactly 8 away and in reach; 8.1 is out,
		// and a dead owner refuses even at 0.
		other.setLocationAndAngles(8.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		assertTrue(this.inventory.canInteractWith(other));
		other.posX = 8.1D;
		assertFalse(this.inventory.canInteractWith(other));
		other.posX = 0.0D;
		this.player.isDead = true;
		assertFalse(this.inventory.canInteractWith(other));
		assertEquals("Inventory", this.inventory.getInvName());
		assertEquals(64, this.inventory.getInventoryStackLimit());
		// onInventoryChanged sets the public dirty flag, and the cursor keeps the very stack it
		// was given.
		this.inventory.onInventoryChanged();
		assertTrue(this.inventory.dirty);
		ItemStack held = new ItemStack(Item.stick);
		this.inventory.setCursorStack(held);
		assertSame(held, this.inventory.getCursorStack());
	}
	
	@Test
	void tickCountsThePickupAnimationDown() {
		// addStack starts the pickup count at 5, and six ticks bring it to 0 but not below.
		this.inventory.addStack(new ItemStack(this.stone));
		assertEquals(5, this.inventory.getStackInSlot(0).animationsToGo);
		for(int tick = 0; tick < 6; ++tick) {
			this.inventory.tick();
		}
		
		assertEquals(0, this.inventory.getStackInSlot(0).animationsToGo);
	}
}
