/*
 * Checks the item registry by reflection and through the block list: every non-null public static
 * Item field must sit in Item.itemsById at its own id, and every block must map to a BlockItem
 * whose icon is the block's side-2 texture. Selected items must also carry the expected icon,
 * stack size, maximum damage and armor values.
 */
package net.minecraft.game.item;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.minecraft.game.level.block.Block;

class ItemTableTest {
	@Test
	void everyItemAndBlockIsRegisteredWithItsIconAndLimits() throws ReflectiveOperationException {
		// A repeated index would leave an earlier field's item out of itemsById.
		for(Field field : Item.class.getFields()) {
			if(field.getType() == Item.class && field.get(null) != null) {
				assertSame(field.get(null), Item.itemsById[((Item)field.get(null)).id], field.getName());
			}
		}
		
		assertEquals(5 + 1 * 16, Item.bowItem.getIconIndex());
		assertEquals(1, Item.bowItem.getMaxStackSize());
		assertEquals(64, Item.stick.getMaxStackSize());
		assertEquals(64, Item.bucketWater.getMaxDamage());
		for(Block block : Block.blocksList) {
			if(block != null) {
				assertInstanceOf(BlockItem.class, Item.itemsById[block.blockID]);
				assertEquals(block.getTextureForSide(2), Item.itemsById[block.blockID].getIconIndex());
			}
		}
	}
	
	@Test
	void armorReductionByTypeAndDurabilityByMaterial() {
		ArmorItem helmet = (ArmorItem)Item.ironHelmet;
		ArmorItem chest = (ArmorItem)Item.diamondChest;
		assertEquals(3, helmet.damageReduction);
		// Multiplication binds tighter than the shift, so this is 33 << 2 = 132; the diamond chest
		// below is 48 << 3 = 384.
		assertEquals(11 * 3 << 2, helmet.getMaxDamage());
		assertEquals(8, chest.damageReduction);
		assertEquals(16 * 3 << 3, chest.getMaxDamage());
		assertEquals(1, chest.getMaxStackSize());
	}
}
