// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    /** GRASS. */
    public static final Block field_150349_c = new Block();
    /** STONE. */
    public static final Block field_150348_b = new Block();
}
