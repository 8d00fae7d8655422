/*
 * Adds a FOREST-tagged biome to Forge and to the COOL generation list. The static block creates
 * the properties and the shared BiomeGenCustom instance during class initialization, which happens
 * before load can run. load registers that instance, adds the dictionary type, permits spawning in
 * it and enters it with weight 10. The nested class sets ground blocks and decoration counts in
 * its constructor and returns colors that do not depend on position.
 */
package fr.valdatra.pixelbiomes.zone2;

import fr.valdatra.pixelbiomes.PixelBiomes;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class zone2Foret extends PixelBiomes.ModElement {

    public static zone2Foret.BiomeGenCustom biome;
    static {
        // The four values must be set before the object goes to the constructor below.
        Biome.BiomeProperties properties = new Biome.BiomeProperties("Zone 2 Foret");
        properties.func_185395_b(0.5F);
        properties.func_185398_c(0.1F);
        properties.func_185400_d(0.2F);
        properties.func_185410_a(0.5F);
        biome = new zone2Foret.BiomeGenCustom(properties);
    }

    @Override
    public void load(FMLInitializationEvent event) {
        ForgeRegistries.BIOMES.register(biome);
        BiomeDictionary.addTypes(biome, BiomeDictionary.Type.FOREST);
        // Lets the world spawn point be placed in this biome.
        BiomeManager.addSpawnBiome(biome);
        BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(biome, 10));
    }

    static class BiomeGenCustom extends Biome {
        public BiomeGenCustom(BiomeProperties properties) {
            super(properties);
            setRegistryName("zone2F");
            field_76752_A = (Blocks.field_150349_c.func_176223_P());
            field_76753_B = (Blocks.field_150348_b.func_176203_a(0));
            field_76760_I.field_76808_K = true;
            field_76760_I.field_76832_z = 3;
            field_76760_I.field_76802_A = 10;
            field_76760_I.field_76803_B = 10;
            field_76760_I.field_76804_C = 0;
            field_76760_I.field_76798_D = 0;
            field_76760_I.field_76807_J = 0;
            field_76760_I.field_76799_E = 0;
            field_76760_I.field_76800_F = 0;
            field_76760_I.field_76805_H = 0;
            field_76760_I.field_76801_G = 0;

        }
        @Override
        public int func_180627_b(BlockPos pos) {
            double d0 = 0.0;
            double d1 = 0.0;
            d1 /= d0;
            // The AND keeps only bits present in 0x86b783, and pos is never read.
            return ColorizerGrass.func_77480_a(d0, d1) & 0x86b783;
        }
        @Override
        public int func_180625_c(BlockPos pos){
            double d0 = 0.0;
            double d1 = 0.0;
            d1 /= d0;
            // Like the override above but masked with 0x68a464.
            return ColorizerGrass.func_77480_a(d0, d1) & 0x68a464;
        }

    }
}
