/*
 * Builds one cool river biome named "Zone 9 Eau" and adds it to the world generator when load
 * runs. The static instance is built once with fixed properties, and load registers that same
 * object and then classifies it. The nested subclass sets the registry name, two block fields and
 * fixed values on field_76760_I. It also overrides both color methods to return masked constants.
 */
package fr.valdatra.pixelbiomes.zone9;

import fr.valdatra.pixelbiomes.PixelBiomes;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class zone9Eau extends PixelBiomes.ModElement {
    /**
     * Built once when the class initializes, and shared: load passes this same object to every
     * call.
     */
    public static BiomeGenCustom biome = new BiomeGenCustom(new Biome.BiomeProperties("Zone 9 Eau")
            .func_185395_b(0.5F)
            .func_185398_c(0.1F)
            .func_185400_d(0.2F)
            .func_185410_a(0.85F));


    @Override
    public void load(FMLInitializationEvent event) {
        // Uses the registry name set in the constructor, so the biome must be fully built before
        // this line runs.
        ForgeRegistries.BIOMES.register(biome);

        BiomeDictionary.addTypes(biome, BiomeDictionary.Type.RIVER);
        BiomeManager.addSpawnBiome(biome);
        // Weight 10 counts relative to the other entries in the COOL list.
        BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(biome, 10));
    }

    static class BiomeGenCustom extends Biome {
        public BiomeGenCustom(BiomeProperties biomeProperties) {
            super(biomeProperties);
            this.setRegistryName("zone9E");

            // Set after super, so these values replace whatever the base constructor assigned.
            this.field_76752_A = Blocks.field_150349_c.func_176223_P();
            this.field_76753_B = Blocks.field_150348_b.func_176203_a(0);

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
            double temperature = 0D;
            double humidity = 0D;
            humidity /= temperature;

            return ColorizerGrass.func_77480_a(temperature, humidity) & 0x59c93c;
        }

        @Override
        public int func_180625_c(BlockPos pos) {
            double temperature = 0D;
            double humidity = 0D;
            humidity /= temperature;

            return ColorizerGrass.func_77480_a(temperature, humidity) & 0x30bb0b;
        }
    }

}
