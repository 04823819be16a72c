/*
 * Exercises item use in a 16x8x16 world with a stone floor at y=0 and one player at (8.5, 1, 8.5).
 * The test's own listener records the name of each sound played. use() calls onItemUse for a click
 * on a block face, and rightClick() turns the player to a yaw and pitch and then calls
 * onItemRightClick. Each test then checks blocks, metadata, stack sizes, spawned entities and
 * recorded sounds; JUnit Jupiter by default makes a new instance per test, so each test starts
 * from this same world.
 */
package net.minecraft.game.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.game.entity.player.Player;
import net.minecraft.game.entity.projectile.EntityArrow;
import net.minecraft.game.level.World;
import net.minecraft.game.level.block.Block;

class ItemUseTest {
	private final World world = new World(16, 8, 16);
	private final Player player = new Player(this.world);
	private final List<String> sounds = new ArrayList<>();
	
	ItemUseTest() {
		for(int x = 0; x < 16; ++x) {
			for(int z = 0; z < 16; ++z) {
				this.world.setBlockWithNotify(x, 0, z, Block.stone.blockID);
			}
		}
		
		// The listener is added after the floor is laid, so only sounds from each test's own item
		// use are recorded.
		this.world.addSoundListener((name, x, y, z, volume, pitch) -> this.sounds.add(name));
		this.player.setLocationAndAngles(8.5D, 1.0D, 8.5D, 0.0F, 0.0F);
		this.world.spawnEntity(this.player);
	}
	
	private boolean use(ItemStack stack, int x, int y, int z, int side) {
		return stack.getItem().onItemUse(stack, this.player, this.world, x, y, z, side);
	}
	
	private ItemStack rightClick(ItemStack stack, float yaw, float pitch) {
		// Position is kept as it is; only the view angles change, and those set where the ray
		// points.
		this.player.setLocationAndAngles(this.player.posX, this.player.posY, this.player.posZ, yaw, pitch);
		return stack.getItem().onItemRightClick(stack, this.world, this.player);
	}
	
	@Test
	void blockItemPlacesBesideTheClickedFace() {
		ItemStack stone = new ItemStack(Block.stone.blockID, 3, 0);
		// Face 1 of (3, 0, 3) puts the block at (3, 1, 3), the stack goes from 3 to 2 and one
		// placement sound is recorded.
		assertTrue(this.use(stone, 3, 0, 3, 1));
		assertEquals(Block.stone.blockID, this.world.getBlockId(3, 1, 3));
		assertEquals(2, stone.stackSize);
		assertEquals(List.of("step.stone"), this.sounds);
	}
	
	@Test
	void blockItemReplacesOnlyFluidOrFireAndKeepsClearOfEntities() {
		ItemStack stone = new ItemStack(Block.stone.blockID, 5, 0);
		this.world.setBlockWithNotify(3, 1, 3, Block.water.blockID);
		// Water in the target cell is replaced by stone, and the stack drops from 5 to 4.
		this.use(stone, 3, 0, 3, 1);
		assertEquals(Block.stone.blockID, this.world.getBlockId(3, 1, 3));
		// the cell beside face 4 of (4, 1, 3) is the stone just placed
		this.use(stone, 4, 1, 3, 4);
		// where the player stands
		this.use(stone, 8, 0, 8, 1);
		// Neither the occupied cell nor the player's cell takes a block, so the stack stays at 4.
		assertEquals(0, this.world.getBlockId(8, 1, 8));
		assertEquals(4, stone.stackSize);
		// In game mode 1 the block is still placed but the stack is not reduced.
		this.world.gameMode = 1;
		this.use(stone, 5, 0, 5, 1);
		assertEquals(Block.stone.blockID, this.world.getBlockId(5, 1, 5));
		assertEquals(4, stone.stackSize);
		// A stack of size 0 places nothing and reports false.
		stone.stackSize = 0;
		assertFalse(this.use(stone, 6, 0, 6, 1));
		assertEquals(0, this.world.getBlockId(6, 1, 6));
	}
	
	@Test
	void bowShootsOneArrowOnlyWhenThereIsOne() {
		ItemStack bow = new ItemStack(Item.bowItem);
		// With no arrow in the inventory nothing is spawned, and the player stays the only entity.
		this.rightClick(bow, 0.0F, 0.0F);
		assertEquals(1, this.world.entities.size());
		this.player.inventory.addStack(new ItemStack(Item.arrowItem.id, 1, 0));
		assertSame(bow, this.rightClick(bow, 30.0F, 0.0F));
		// The single arrow in slot 0 is used up, leaving the slot empty.
		assertNull(this.player.inventory.getStackInSlot(0));
		assertEquals(List.of("random.bow"), this.sounds);
		// Index 1 because the player is entity 0; the arrow takes the player's yaw and z.
		EntityArrow arrow = (EntityArrow)this.world.entities.get(1);
		assertEquals(30.0F, arrow.rotationYaw);
		assertEquals(this.player.posZ, arrow.posZ);
	}
	
	@Test
	void bucketTakesUpASourceAndPoursItBack() {
		this.world.setBlockWithNotify(8, 1, 11, Block.waterStill.blockID);
		this.world.setBlockWithNotify(8, 1, 12, Block.stone.blockID);
		// Yaw 0 and pitch 0 aim along +z, so the ray reaches the still water at (8, 1, 11). The
		// stack turns into bucketMilk and the cell is cleared.
		ItemStack bucket = this.rightClick(new ItemStack(Item.bucketWater), 0.0F, 0.0F);
		assertSame(Item.bucketMilk, bucket.getItem());
		assertEquals(0, this.world.getBlockId(8, 1, 11));
		// With the cell now empty, the ray stops at the stone at z=12, and water is poured in
		// front of it, at z=11.
		bucket = this.rightClick(bucket, 0.0F, 0.0F);
		assertSame(Item.bucketWater, bucket.getItem());
		assertEquals(Block.water.blockID, this.world.getBlockId(8, 1, 11));
	}
	
	@Test
	void bucketRulesForSourcesFacesAndMisses() {
		this.world.setBlockWithNotify(8, 1, 10, Block.lavaStill.blockID);
		assertSame(Item.bucketLava, this.rightClick(new ItemStack(Item.bucketWater), 0.0F, 0.0F).getItem());
		this.world.setBlockWithNotify(8, 1, 10, Block.water.blockID);
		// With metadata 2 the water is not taken up, and the very same stack is returned.
		this.world.setBlockMetadata(8, 1, 10, 2);
		ItemStack empty = new ItemStack(Item.bucketWater);
		assertSame(empty, this.rightClick(empty, 0.0F, 0.0F));
		// the full bucket's ray passes the water and stops at the stone behind it, face 2
		this.world.setBlockWithNotify(8, 1, 12, Block.stone.blockID);
		this.rightClick(new ItemStack(Item.bucketLava), 0.0F, 0.0F);
		assertEquals(Block.lava.blockID, this.world.getBlockId(8, 1, 11));
		// looking along -x hits face 5 of (6, 1, 8); looking down hits face 1 of the floor
		this.world.setBlockWithNotify(6, 1, 8, Block.stone.blockID);
		this.rightClick(new ItemStack(Item.bucketLava), 90.0F, 0.0F);
		assertEquals(Block.lava.blockID, this.world.getBlockId(7, 1, 8));
		this.player.setLocationAndAngles(2.5D, 3.0D, 2.5D, 0.0F, 90.0F);
		this.rightClick(new ItemStack(Item.bucketLava), 0.0F, 90.0F);
		assertEquals(Block.lava.blockID, this.world.getBlockId(2, 1, 2));
		// out of reach: more than 5 blocks of air
		this.player.setLocationAndAngles(2.5D, 1.0D, 2.5D, 0.0F, 0.0F);
		ItemStack full = new ItemStack(Item.bucketLava);
		// When the ray hits nothing, the same full stack comes back unchanged.
		assertSame(full, this.rightClick(full, 180.0F, 0.0F));
	}
	
	@Test
	void doorSetsTwoCellsOnATopFace() {
		ItemStack door = new ItemStack(Item.doorItem);
		// Clicking the top face of (4, 0, 8) fills (4, 1, 8) and (4, 2, 8) and uses up the single
		// door.
		assertTrue(this.use(door, 4, 0, 8, 1));
		assertEquals(Block.door.blockID, this.world.getBlockId(4, 1, 8));
		assertEquals(Block.door.blockID, this.world.getBlockId(4, 2, 8));
		assertEquals(1, this.world.getBlockMetadata(4, 1, 8));
		// The upper cell holds the lower cell's 1 with 8 added.
		assertEquals(9, this.world.getBlockMetadata(4, 2, 8));
		assertEquals(0, door.stackSize);
	}
	
	@Test
	void doorFacingMirroringAndRefusals() {
		int[] facings = {2, 3, 0};
		// Yaw 90, 180 and 270 give facings 2, 3 and 0; yaw 0 gives 1, as checked above.
		for(int turn = 1; turn <= 3; ++turn) {
			this.player.rotationYaw = turn * 90.0F;
			this.use(new ItemStack(Item.doorItem), 2 * turn, 0, 2, 1);
			assertEquals(facings[turn - 1], this.world.getBlockMetadata(2 * turn, 1, 2));
		}
		
		// facing 1 has its left at +x: a door only there mirrors it (metadata 4), and so does a right
		// side more solid than the left; solid on both sides does not
		this.player.rotationYaw = 0.0F;
		this.world.setBlockWithNotify(5, 1, 12, Block.door.blockID);
		for(int x : new int[]{9, 13, 15}) {
			this.world.setBlockWithNotify(x, 1, 12, Block.stone.blockID);
			this.world.setBlockWithNotify(x, 2, 12, Block.stone.blockID);
		}
		
		// At x=4 the only neighbour is the door at x=5; at x=10 only the stone at x=9 is solid; at
		// x=14 both x=13 and x=15 are stone.
		for(int x : new int[]{4, 10, 14}) {
			this.use(new ItemStack(Item.doorItem), x, 0, 12, 1);
		}
		
		assertEquals(4, this.world.getBlockMetadata(4, 1, 12));
		assertEquals(4, this.world.getBlockMetadata(10, 1, 12));
		assertEquals(1, this.world.getBlockMetadata(14, 1, 12));
		
		ItemStack door = new ItemStack(Item.doorItem);
		// A click on any face but the top (here side 3) places nothing.
		assertFalse(this.use(door, 12, 0, 5, 3));
		this.world.setBlockWithNotify(12, 2, 5, Block.stone.blockID);
		// Stone in the upper cell blocks the door: nothing is set at y=1 and the stack keeps its
		// one door.
		assertFalse(this.use(door, 12, 0, 5, 1));
		assertEquals(0, this.world.getBlockId(12, 1, 5));
		assertEquals(1, door.stackSize);
	}
}
