// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

/** A block with a single state, whatever its metadata. */
public class Block {
    private final IBlockState defaultState = new IBlockState() {
    };

    /** getDefaultState. */
    public IBlockState func_176223_P() {
        return defaultState;
    }

    /** getStateFromMeta. */
    public IBlockState func_176203_a(int meta) {
        return defaultState;
    }
}
