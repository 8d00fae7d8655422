// Stand-in for the host, Minecraft Forge 1.12.2, which no registry serves here: only what the mod
// and the example call, under the names the mod uses (see README).
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Biome> BIOMES = new IForgeRegistry<Biome>() {
        private final List<Biome> biomes = new ArrayList<>();

        @Override
        public void register(Biome biome) {
            biomes.add(biome);
        }

        @Override
        public Iterator<Biome> iterator() {
            return biomes.iterator();
        }
    };
}
