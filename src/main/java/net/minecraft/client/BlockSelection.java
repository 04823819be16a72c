package net.minecraft.client;

import java.util.List;

import net.minecraft.game.level.block.Block;

/**
 * The blocks a player can pick: page 0 the solid ones, page 1 the fluids.
 */
public final class BlockSelection {
	public static final List<Block> primaryBlocks = List.of(Block.stone);
	public static final List<Block> secondaryBlocks = List.of(Block.water, Block.lava);
}
