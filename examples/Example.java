/*
 * Exercises the item and inventory code step by step against a 16 by 8 by 16 world and prints what
 * each step leaves behind. All steps share one world, one spawned player and that player's
 * inventory, so each step starts from the slots, blocks and entities the earlier steps left, and
 * reordering steps changes the printed numbers. A second player that is never spawned serves the
 * save, load and drop steps. That player then stands as the distant target for the reach and hit
 * checks.
 */
import data.nbt.tag.ListTag;

import net.minecraft.game.entity.EntityItem;
import net.minecraft.game.entity.player.Player;
import net.minecraft.game.entity.player.PlayerInventory;
import net.minecraft.game.item.ArmorItem;
import net.minecraft.game.item.Item;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.World;
import net.minecraft.game.level.block.Block;

/**
 * Plays the part of the game that calls this code: a small world with a stone floor, a player
 * holding items, and each use of the code in turn. Sounds go to a listener that prints them,
 * standing in for an audio device.
 */
public class Example {
	public static void main(String[] args) {
		// Cells are indexed (y * 16 + z) * 16 + x, so the 2048 cells fit the block and metadata
		// arrays; the listener prints every sound a step plays.
		World world = new World(16, 8, 16);
		world.addSoundListener((name, x, y, z, volume, pitch) -> System.out.printf("  sound %s at (%.1f, %.1f, %.1f) volume %.2f pitch %.2f%n", name, x, y, z, volume, pitch));
		// Layer y = 0 becomes stone so there is ground to stand and place on; layers 1 to 7 stay
		// air.
		for(int x = 0; x < 16; ++x) {
			for(int z = 0; z < 16; ++z) {
				world.setBlockWithNotify(x, 0, z, Block.stone.blockID);
			}
		}
		
		Player player = new Player(world);
		// Feet at y 1.0 rest on the floor's top, and the box spans x and z 8.2 to 8.8 and y 1.0 to
		// 2.8, which step 3 relies on.
		player.setLocationAndAngles(8.5D, 1.0D, 8.5D, 0.0F, 0.0F);
		world.spawnEntity(player);
		PlayerInventory inventory = player.inventory;
		
		System.out.println("1. Item table");
		int items = 0;
		// Counts the entries of the id table that hold an item.
		for(Item item : Item.itemsById) {
			items += item == null ? 0 : 1;
		}
		System.out.println("  registered: " + items + "; bow icon " + Item.bowItem.getIconIndex() + ", stack " + Item.bowItem.getMaxStackSize() + "; stone's item " + Item.itemsById[Block.stone.blockID].getClass().getSimpleName() + " icon " + Item.itemsById[Block.stone.blockID].getIconIndex());
		
		System.out.println("2. Armor");
		ArmorItem helmet = (ArmorItem)Item.ironHelmet;
		System.out.println("  iron helmet: reduction " + helmet.damageReduction + ", durability " + helmet.getMaxDamage());
		Item[] set = {Item.bread, Item.leatherCap, Item.leatherTunic, Item.leatherPants};
		// Slots 36 to 39 are the armor slots; the test expects slot 36 to hold the same stack as
		// getArmorStack(0).
		for(int slot = 0; slot < 4; ++slot) {
			inventory.setInventorySlotContents(36 + slot, new ItemStack(set[slot]));
		}
		System.out.print("  leather set (the table names its pieces bread, leatherCap, leatherTunic, leatherPants): armor value " + inventory.getArmorValue());
		inventory.damageArmor(20);
		System.out.print(", after 20 wear " + inventory.getArmorValue());
		inventory.damageArmor(20);
		int pieces = 0;
		// Counts armor slots still holding a stack after the second round of wear.
		for(int slot = 0; slot < 4; ++slot) {
			pieces += inventory.getArmorStack(slot) == null ? 0 : 1;
		}
		System.out.println(", after 40 wear " + inventory.getArmorValue() + " with " + pieces + " of 4 pieces left");
		
		System.out.println("3. Place a block");
		ItemStack stone = new ItemStack(Block.stone.blockID, 10, 0);
		inventory.setInventorySlotContents(0, stone);
		// Side 1 is the top face, so the target cell is (3, 1, 3), above the clicked floor block.
		stone.getItem().onItemUse(stone, player, world, 3, 0, 3, 1);
		System.out.println("  on top of (3, 0, 3): block at (3, 1, 3) is " + world.getBlockId(3, 1, 3) + ", stack left " + stone.stackSize);
		// Cell (8, 1, 8) spans 8 to 9 on x and z and 1 to 2 on y, so it overlaps the player's box,
		// unlike (3, 1, 3).
		stone.getItem().onItemUse(stone, player, world, 8, 0, 8, 1);
		System.out.println("  where the player stands: block at (8, 1, 8) is " + world.getBlockId(8, 1, 8) + ", stack left " + stone.stackSize);
		
		System.out.println("4. Shoot");
		// Two arrows go into the inventory for the bow to draw on; count then sums them over every
		// slot.
		inventory.addStack(new ItemStack(Item.arrowItem.id, 2, 0));
		ItemStack bow = new ItemStack(Item.bowItem);
		bow.getItem().onItemRightClick(bow, world, player);
		System.out.println("  arrows left " + count(inventory, Item.arrowItem.id) + ", spawned " + world.entities.get(world.entities.size() - 1).getClass().getSimpleName());
		
		System.out.println("5. Buckets");
		// Stone at (8, 1, 12) backs the water: a trace with fluids off running along +z passes the
		// water and enters the stone by face 2, the -z face, whose neighbour is (8, 1, 11).
		world.setBlockWithNotify(8, 1, 11, Block.waterStill.blockID);
		world.setBlockWithNotify(8, 1, 12, Block.stone.blockID);
		ItemStack bucket = new ItemStack(Item.bucketWater);
		// The right click returns the stack to keep, so the variable is replaced before the next
		// use.
		bucket = bucket.getItem().onItemRightClick(bucket, world, player);
		System.out.println("  empty bucket looking at water: cell (8, 1, 11) is " + world.getBlockId(8, 1, 11) + ", bucket is item " + bucket.itemID + (bucket.getItem() == Item.bucketMilk ? " (full of water)" : ""));
		bucket = bucket.getItem().onItemRightClick(bucket, world, player);
		System.out.println("  poured against the stone at (8, 1, 12): cell (8, 1, 11) is " + world.getBlockId(8, 1, 11) + ", bucket is item " + bucket.itemID + (bucket.getItem() == Item.bucketWater ? " (empty)" : ""));
		
		System.out.println("6. Door");
		ItemStack door = new ItemStack(Item.doorItem);
		// Side 3 is the +z face of (4, 0, 8).
		boolean used = door.getItem().onItemUse(door, player, world, 4, 0, 8, 3);
		System.out.println("  on the side of (4, 0, 8): used " + used + ", cell (4, 1, 8) is " + world.getBlockId(4, 1, 8) + ": nothing happened");
		// Side 1 aims at (4, 1, 8); a door needs that cell and (4, 2, 8) empty, and both are air.
		used = door.getItem().onItemUse(door, player, world, 4, 0, 8, 1);
		System.out.println("  on top of (4, 0, 8): used " + used + ", lower " + world.getBlockId(4, 1, 8) + " metadata " + world.getBlockMetadata(4, 1, 8) + ", upper " + world.getBlockId(4, 2, 8) + " metadata " + world.getBlockMetadata(4, 2, 8));
		
		System.out.println("7. Stacking");
		// 100 exceeds the limit of 64, so the stone spreads over the slots that can take it and
		// any rest stays counted in more.
		ItemStack more = new ItemStack(Block.stone.blockID, 100, 0);
		System.out.print("  added 100 stone to slot 0's " + stone.stackSize);
		inventory.addStack(more);
		System.out.println(": slot 0 " + inventory.getStackInSlot(0).stackSize + ", slot 2 " + inventory.getStackInSlot(2).stackSize + ", left over " + more.stackSize);
		// The taken part comes back as its own stack, and the rest stays in slot 0.
		ItemStack taken = inventory.decrStackSize(0, 10);
		System.out.println("  took " + taken.stackSize + " from slot 0, " + inventory.getStackInSlot(0).stackSize + " stay; holds stone: " + inventory.containsItem(taken) + "; " + inventory.getSizeInventory() + " slots");
		
		System.out.println("8. Hotbar");
		// The test expects selectItem to choose a slot among the first nine that holds the item
		// and otherwise keep the selection.
		inventory.selectItem(Item.arrowItem.id, false);
		System.out.print("  selected the arrows: slot " + inventory.currentSlot + ", holding item " + inventory.getCurrentStack().itemID);
		inventory.currentSlot = 0;
		// Only the sign of the scroll counts, one slot with wrap: in the test 3 takes slot 0 to 8,
		// so 1 here does the same.
		inventory.scroll(1);
		System.out.println("; scrolled from slot 0: slot " + inventory.currentSlot);
		
		System.out.println("9. Pick a block");
		// Page 1 is BlockSelection's fluid list, whose entry 1 is lava, so the held slot gets
		// lava's id.
		inventory.loadFromRegistry(1, 1);
		System.out.println("  page 1 block 1 into slot " + inventory.currentSlot + ": item " + inventory.getCurrentStack().itemID);
		
		System.out.println("10. Save and load");
		ListTag saved = inventory.writeToNBT(new ListTag());
		// The second player is built in the same world but never spawned, so it adds no entity of
		// its own.
		PlayerInventory loaded = new Player(world).inventory;
		loaded.readFromNBT(saved);
		System.out.println("  " + saved.tagCount() + " stacks saved; loaded slot 0 " + loaded.getStackInSlot(0).stackSize + " of item " + loaded.getStackInSlot(0).itemID + ", armor slot 37 item " + loaded.getStackInSlot(37).itemID + " damage " + loaded.getStackInSlot(37).itemDamage);
		
		System.out.println("11. Drop all");
		int before = world.entities.size();
		// Drops spawn at the owner's position, so this sets where the items land.
		loaded.owner.setLocationAndAngles(2.5D, 1.0D, 2.5D, 0.0F, 0.0F);
		loaded.dropContents();
		// Entities added since before are the drops, and the first of them is read as an
		// EntityItem.
		System.out.println("  " + (world.entities.size() - before) + " stacks dropped, the first " + ((EntityItem)world.entities.get(before)).item.stackSize + " of item " + ((EntityItem)world.entities.get(before)).item.itemID + "; slot 0 now " + loaded.getStackInSlot(0));
		
		System.out.println("12. Hit");
		System.out.print("  with the held stack: " + inventory.getDamageVsEntity(loaded.owner));
		inventory.currentSlot = 5;
		System.out.println(", with an empty hand: " + inventory.getDamageVsEntity(loaded.owner));
		
		System.out.println("13. Container");
		inventory.onInventoryChanged();
		inventory.setCursorStack(taken);
		// The owner is 0 from itself, while the other player at (2.5, 1.0, 2.5) is sqrt(6 * 6 + 6
		// * 6), about 8.5, past the 8 the test allows.
		System.out.println("  " + inventory.getInvName() + ", limit " + inventory.getInventoryStackLimit() + ", dirty " + inventory.dirty + ", cursor holds " + inventory.getCursorStack().stackSize + "; reach for the owner " + inventory.canInteractWith(player) + ", for a player " + String.format("%.1f", Math.sqrt(loaded.owner.distanceSqTo(player))) + " blocks away " + inventory.canInteractWith(loaded.owner));
		
		System.out.println("14. Tick");
		System.out.print("  slot 2 animation " + inventory.getStackInSlot(2).animationsToGo);
		// The test expects addStack to set 5, with each tick taking one off down to 0.
		for(int tick = 0; tick < 3; ++tick) {
			inventory.tick();
		}
		System.out.println(", after 3 ticks " + inventory.getStackInSlot(2).animationsToGo);
	}
	
	/**
	 * Sums stackSize over every slot, main and armor, whose stack has the id; empty slots add 0.
	 */
	private static int count(PlayerInventory inventory, int itemId) {
		int total = 0;
		for(int slot = 0; slot < inventory.getSizeInventory(); ++slot) {
			ItemStack stack = inventory.getStackInSlot(slot);
			total += stack != null && stack.itemID == itemId ? stack.stackSize : 0;
		}
		return total;
	}
}
