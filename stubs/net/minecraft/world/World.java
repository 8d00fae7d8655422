// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class World {
    private final Map<BlockPos, Biome> biomes = new HashMap<>();

    /** getBiome: the biome at that position. */
    public Biome func_180494_b(BlockPos pos) {
        return biomes.get(pos);
    }

    public void setBiome(BlockPos pos, Biome biome) {
        biomes.put(pos, biome);
    }
}
