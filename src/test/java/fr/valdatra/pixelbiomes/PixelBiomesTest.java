/*
 * Loads the mod the way Forge would, then checks what init leaves in the shared registries. It
 * checks the exact set of biomes under the mod's namespace, and each biome's single
 * BiomeDictionary type. It checks each biome's single weighted BiomeManager entry and its spawn
 * flag. It also checks which biome classes declare the two colour members themselves.
 */
package fr.valdatra.pixelbiomes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class PixelBiomesTest {
    @Test
    public void initRegistersTheZoneBiomesWithTheirTypesAndWeights() throws Exception {
        // Runs PixelBiomes.init through the loader, so the registries read below hold whatever
        // init put there.
        Loader.load(new PixelBiomes());

        Map<String, Biome> registered = new HashMap<>();
        // Keys are full names such as pixelbiomes:zone1C, which is why the lookups below add the
        // prefix.
        for (Biome biome : ForgeRegistries.BIOMES) registered.put(biome.getRegistryName().toString(), biome);
        // Each row gives the registry path, its one dictionary type, and the BiomeManager list the
        // biome must appear in with weight 10.
        String[][] expected = {
                {"zone1C", "PLAINS", "COOL"}, {"zone1Colline", "PLAINS", "COOL"}, {"zone1E", "RIVER", "COOL"},
                {"zone1F", "FOREST", "COOL"}, {"zone2A", "SAVANNA", "COOL"}, {"zone2C", "MOUNTAIN", "COOL"},
                {"zone2E", "RIVER", "COOL"}, {"zone2F", "FOREST", "COOL"}, {"zone5Cl", "MOUNTAIN", "COOL"},
                {"zone5E", "WATER", "COOL"}, {"zone5S", "PLAINS", "COOL"}, {"zone6D", "DRY", "DESERT"},
                {"zone6I", "RIVER", "WARM"}, {"zone6Inc", "DRY", "DESERT"}, {"zone9E", "RIVER", "COOL"},
                {"zone9M", "MOUNTAIN", "COOL"}, {"zone10C", "MOUNTAIN", "COOL"}, {"zone10E", "RIVER", "COOL"},
                {"zone10J", "JUNGLE", "WARM"}, {"zone11E", "RIVER", "COOL"}, {"zone11Foret", "FOREST", "COOL"},
                {"zone11M", "SWAMP", "COOL"}, {"zone12E", "RIVER", "ICY"}, {"zone12F", "FOREST", "ICY"},
                {"zone12N", "SNOWY", "ICY"}, {"zone_combat", "FOREST", "WARM"}};
        // Equal sizes, together with a hit for every row, mean the registry holds these 26 biomes
        // and no others.
        assertEquals(expected.length, registered.size());
        for (String[] zone : expected) {
            Biome biome = registered.get("pixelbiomes:" + zone[0]);
            // The set prints as "[PLAINS]" only when it holds that one type, so a missing or extra
            // type fails here.
            assertEquals(zone[0], "[" + zone[1] + "]", String.valueOf(BiomeDictionary.getTypes(biome)));
            List<String> lists = new ArrayList<>();
            for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values()) {
                for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(type)) {
                    // Matches by identity and gathers every list and weight this biome object
                    // appears under, across all biome types.
                    if (entry.biome == biome) lists.add(type + " " + entry.itemWeight);
                }
            }
            // The singleton list requires exactly one entry, in the expected list, with weight 10.
            // A duplicate entry lengthens the list and fails.
            assertEquals(zone[0], Collections.singletonList(zone[2] + " 10"), lists);
            assertTrue(zone[0], BiomeManager.isSpawnBiome(biome));
        }
        // The client asks a biome for its grass and foliage colours through these two members;
        // every zone biome but zone10J, which keeps the defaults, answers them itself.
        for (String[] zone : expected) {
            if (zone[0].equals("zone10J")) continue;
            Class<?> biome = registered.get("pixelbiomes:" + zone[0]).getClass();
            for (String member : new String[] {"func_180627_b", "func_180625_c"}) {
                // getMethod also finds inherited public methods, so the declaring class equals the
                // biome's own class only when that class declares the member itself.
                assertEquals(zone[0] + " " + member, biome, biome.getMethod(member, BlockPos.class).getDeclaringClass());
            }
        }
    }
}
