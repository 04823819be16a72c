/*
 * Base item type and global item registry. Each constructor stores its item at itemsById[256 +
 * index], and the static fields build the fixed set in textual order. After that, a static block
 * adds a BlockItem for every registered block at that block's id. Subclasses change stack size and
 * durability through the protected fields and override the use, right-click and combat hooks,
 * whose defaults here do nothing or return neutral values.
 */
package net.minecraft.game.item;

import java.util.Random;

import net.minecraft.game.entity.Entity;
import net.minecraft.game.entity.LivingEntity;
import net.minecraft.game.entity.player.Player;
import net.minecraft.game.level.World;
import net.minecraft.game.level.block.Block;
import net.minecraft.game.misc.ItemBasic;
import net.minecraft.game.misc.ItemIngot;
import net.minecraft.game.misc.ItemSign;

public class Item {
	/**
	 * Shared by all items; Bow uses it for its sound pitch.
	 */
	protected static Random random = new Random();
	/**
	 * Ids are 256 + index, so index must stay below 768; block items pass a negative index and
	 * fill entries 0-255 at their block's id.
	 */
	public static Item[] itemsById = new Item[1024];
	/**
	 * Static fields initialize top to bottom, so itemsById must stay declared above these
	 * constructors, which write into it.
	 */
	public static Item shovelWood = new ItemSpade(0, 2).setIconCoords(2, 5);
	public static Item pickaxeWood = new ItemPickaxe(1, 2).setIconCoords(2, 6);
	public static Item swordWood = new ItemSword(2, 2).setIconCoords(2, 7);
	public static Item axeWood = new ItemAxe(3).setIconCoords(5, 0);
	public static Item hoeWood = new ItemBasic(4, 4).setIconCoords(10, 0);
	public static Item bowItem = new Bow(5).setIconCoords(5, 1);
	public static Item arrowItem = new Item(6).setIconCoords(5, 2);
	public static Item fishingRod = new Item(7).setIconCoords(7, 0);
	public static Item flintAndSteel = new Item(8).setIconCoords(7, 3);
	public static Item compass = new Item(9).setIconCoords(7, 1);
	public static Item clock = new Item(10).setIconCoords(7, 2);
	public static Item helmetLeather = new ItemArmor(11, 2).setIconCoords(2, 4);
	public static Item chestplateLeather = new ItemArmor(12, 0).setIconCoords(0, 4);
	public static Item leggingsLeather = new ItemSpade(13, 0).setIconCoords(0, 5);
	public static Item bootsLeather = new ItemPickaxe(14, 0).setIconCoords(0, 6);
	public static Item swordStone = new ItemSword(15, 0).setIconCoords(0, 7);
	public static Item helmetChain = new ItemArmor(16, 1).setIconCoords(1, 4);
	public static Item shovelStone = new ItemSpade(17, 1).setIconCoords(1, 5);
	public static Item pickaxeStone = new ItemPickaxe(18, 1).setIconCoords(1, 6);
	public static Item swordIron = new ItemSword(19, 1).setIconCoords(1, 7);
	public static Item helmetIron = new ItemArmor(20, 3).setIconCoords(3, 4);
	public static Item shovelIron = new ItemSpade(21, 3).setIconCoords(3, 5);
	public static Item pickaxeIron = new ItemPickaxe(22, 3).setIconCoords(3, 6);
	public static Item swordDiamond = new ItemSword(23, 3).setIconCoords(3, 7);
	public static Item stick = new Item(24).setIconCoords(5, 3);
	public static Item bowl = new Item(25).setIconCoords(7, 4);
	public static Item mushroomStew = new ItemSoup(26, 10).setIconCoords(8, 4);
	public static Item goldSword = new ItemArmor(27, 0).setIconCoords(4, 4);
	public static Item goldShovel = new ItemSpade(28, 0).setIconCoords(4, 5);
	public static Item axeStone = new ItemPickaxe(29, 0).setIconCoords(4, 6);
	public static Item axeIron = new ItemSword(30, 0).setIconCoords(4, 7);
	public static Item string = new Item(31).setIconCoords(8, 0);
	public static Item coal = new Item(32).setIconCoords(8, 1);
	public static Item diamond = new Item(33).setIconCoords(8, 2);
	public static Item ironIngot = (new ItemIngot(34, 0)).setIconCoords(0, 8);
	public static Item goldIngot = (new ItemIngot(35, 1)).setIconCoords(1, 8);
	public static Item steelSword = (new ItemIngot(36, 2)).setIconCoords(2, 8);
	public static Item steelHelmet = (new ItemIngot(37, 3)).setIconCoords(3, 8);
	public static Item steelBoots = (new ItemIngot(38, 4)).setIconCoords(4, 8);
	/**
	 * Reads Block.crops.blockID, so Block's static fields must already be set when this line runs;
	 * the bucket lines below rely on Block in the same way.
	 */
	public static Item flint = (new ItemPlaceable(39, Block.crops.blockID)).setIconCoords(9, 0);
	public static Item feather = new Item(40).setIconCoords(9, 1);
	/**
	 * Never assigned in this class, so it stays null.
	 */
	public static Item unassignedItem;
	static {
		// item 41 is stored over the field set for item 29, which stays registered in itemsById
		axeStone = (new ItemBasic(41, 5)).setIconCoords(4, 6);
	}
	/**
	 * ArmorItem arguments are index, material, render index and armor type: here material 0 and
	 * type 0 give 11*3 << 0 = 33 max damage and a reduction of 3.
	 */
	public static Item bread = (new ArmorItem(42, 0, 0, 0)).setIconCoords(0, 0);
	public static Item leatherCap = (new ArmorItem(43, 0, 0, 1)).setIconCoords(0, 1);
	public static Item leatherTunic = (new ArmorItem(44, 0, 0, 2)).setIconCoords(0, 2);
	public static Item leatherPants = (new ArmorItem(45, 0, 0, 3)).setIconCoords(0, 3);
	public static Item chainHelmet = (new ArmorItem(46, 1, 1, 0)).setIconCoords(1, 0);
	public static Item chainChest = (new ArmorItem(47, 1, 1, 1)).setIconCoords(1, 1);
	public static Item chainLegs = (new ArmorItem(48, 1, 1, 2)).setIconCoords(1, 2);
	public static Item chainBoots = (new ArmorItem(49, 1, 1, 3)).setIconCoords(1, 3);
	public static Item ironHelmet = (new ArmorItem(50, 2, 2, 0)).setIconCoords(2, 0);
	public static Item ironChest = (new ArmorItem(51, 2, 2, 1)).setIconCoords(2, 1);
	public static Item ironLegs = (new ArmorItem(52, 2, 2, 2)).setIconCoords(2, 2);
	public static Item ironBoots = (new ArmorItem(53, 2, 2, 3)).setIconCoords(2, 3);
	public static Item diamondHelmet = (new ArmorItem(54, 3, 3, 0)).setIconCoords(3, 0);
	public static Item diamondChest = (new ArmorItem(55, 3, 3, 1)).setIconCoords(3, 1);
	public static Item diamondLegs = (new ArmorItem(56, 3, 3, 2)).setIconCoords(3, 2);
	public static Item diamondBoots = (new ArmorItem(57, 3, 3, 3)).setIconCoords(3, 3);
	public static Item goldHelmet = (new ArmorItem(58, 1, 4, 0)).setIconCoords(4, 0);
	public static Item goldChest = (new ArmorItem(59, 1, 4, 1)).setIconCoords(4, 1);
	public static Item goldLegs = (new ArmorItem(60, 1, 4, 2)).setIconCoords(4, 2);
	public static Item goldBoots = (new ArmorItem(61, 1, 4, 3)).setIconCoords(4, 3);
	public static Item flintItem = new Item(62).setIconCoords(6, 0);
	public static Item porkchop = (new ItemBasic(63, 3)).setIconCoords(7, 5);
	public static Item door = (new ItemBasic(64, 8)).setIconCoords(8, 5);
	public static Item sign = (new ItemSign(65)).setIconCoords(10, 1);
	public static Item bucket = (new ItemBasic(66, 42)).setIconCoords(11, 0);
	public static Item redstone = (new ItemRedstone(67)).setIconCoords(10, 2);
	public static Item doorItem = (new ItemDoor(68)).setIconCoords(11, 2);
	/**
	 * containedBlock 0 makes this bucket take liquid rather than place it.
	 */
	public static Item bucketWater = (new Bucket(69, 0)).setIconCoords(10, 4);
	public static Item bucketMilk = (new Bucket(70, Block.water.blockID)).setIconCoords(11, 4);
	public static Item bucketLava = (new Bucket(71, Block.lava.blockID)).setIconCoords(12, 4);
	static {
		// Every block gets its item at its own id, once the table above is built: run from Block's
		// static start it would find Block half built.
		for(int blockId = 0; blockId < Block.blocksList.length; ++blockId) {
			if(Block.blocksList[blockId] != null) {
				new BlockItem(blockId - 256);
			}
		}
	}
	public final int id;
	/**
	 * Default for plain items; ArmorItem, Bow, Bucket and ItemDoor lower it to 1.
	 */
	protected int maxStackSize = 64;
	/**
	 * Default durability of 32 unless a subclass sets its own, as ArmorItem, Bucket and ItemDoor
	 * do.
	 */
	protected int maxDamage = 32;
	protected int iconIndex;
	
	/**
	 * A duplicate index only prints a warning; the later item still overwrites the slot, and the
	 * earlier item stays reachable only through its field.
	 */
	protected Item(int index) {
		this.id = 256 + index;
		if(itemsById[256 + index] != null) {
			System.out.println("CONFLICT @ " + index);
		}
		
		itemsById[256 + index] = this;
	}
	
	public final Item setIconIndex(int iconIndex) {
		this.iconIndex = iconIndex;
		return this;
	}
	
	/**
	 * Icons lie on a grid 16 wide: column 5, row 2 gives index 37.
	 */
	public Item setIconCoords(int column, int row) {
		this.iconIndex = column + row * 16;
		return this;
	}
	
	public final int getIconIndex() {
		return this.iconIndex;
	}
	
	/**
	 * By default, using the item on a block does nothing and reports false; BlockItem and ItemDoor
	 * override this.
	 */
	public boolean onItemUse(ItemStack stack, Player player, World world, int x, int y, int z, int side) {
		return false;
	}
	
	public float getStrVsBlock(Block block) {
		return 1.0F;
	}
	
	/**
	 * The default right-click returns the same stack; overrides return a replacement to swap the
	 * held item, as Bucket does.
	 */
	public ItemStack onItemRightClick(ItemStack stack, World world, Player player) {
		return stack;
	}
	
	public final int getMaxStackSize() {
		return this.maxStackSize;
	}
	
	public boolean hitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}
	
	/**
	 * Base melee damage of 1, the same value PlayerInventory uses for an empty hand.
	 */
	public int getDamageVsEntity(Entity entity) {
		return 1;
	}
	
	public final int getMaxDamage() {
		return this.maxDamage;
	}
	
	public void onCreated(ItemStack stack) {
	}
	
	public void onDropped(ItemStack stack) {
	}
	
	public int getRenderPasses() {
		return 1;
	}
	
	public boolean isFull3D() {
		return false;
	}
	
	/**
	 * By default no block is harvestable.
	 */
	public boolean canHarvestBlock(Block block) {
		return false;
	}
}
