// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.Biome;

/** The biomes a player may spawn in, and the weighted lists the world generator picks from. */
public class BiomeManager {
    public enum BiomeType {
        DESERT, WARM, COOL, ICY
    }

    public static class BiomeEntry {
        public final Biome biome;
        public final int itemWeight;

        public BiomeEntry(Biome biome, int weight) {
            this.biome = biome;
            this.itemWeight = weight;
        }
    }

    private static final List<Biome> spawnBiomes = new ArrayList<>();
    private static final Map<BiomeType, List<BiomeEntry>> biomes = new EnumMap<>(BiomeType.class);

    public static void addSpawnBiome(Biome biome) {
        spawnBiomes.add(biome);
    }

    public static boolean isSpawnBiome(Biome biome) {
        return spawnBiomes.contains(biome);
    }

    public static void addBiome(BiomeType type, BiomeEntry entry) {
        biomes.computeIfAbsent(type, t -> new ArrayList<>()).add(entry);
    }

    public static List<BiomeEntry> getBiomes(BiomeType type) {
        return Collections.unmodifiableList(biomes.getOrDefault(type, Collections.emptyList()));
    }
}
