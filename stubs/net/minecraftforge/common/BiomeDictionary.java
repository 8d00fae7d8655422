// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

/** The types of each biome. */
public class BiomeDictionary {
    public enum Type {
        PLAINS, FOREST, RIVER, MOUNTAIN, JUNGLE, SWAMP, SNOWY, SAVANNA, WATER, DRY
    }

    private static final Map<Biome, Set<Type>> types = new HashMap<>();

    public static void addTypes(Biome biome, Type... added) {
        types.computeIfAbsent(biome, b -> EnumSet.noneOf(Type.class)).addAll(Arrays.asList(added));
    }

    public static Set<Type> getTypes(Biome biome) {
        return Collections.unmodifiableSet(types.getOrDefault(biome, EnumSet.noneOf(Type.class)));
    }
}
